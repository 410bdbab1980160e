/*
 * Holds one optional resource id, which is null by default.
 */
package com.qg.ltjlbfyzs.bean

class GuideBean (
    var resId: Int? =  null
)
