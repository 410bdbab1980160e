package com.qg.ltjlbfyzs.bean

//广告点击事件Bean：clickEvent 为点击，clickFromAdd 为来自广告
class EB_ClickEvent(val clickEvent: Boolean = false, val clickFromAdd: Boolean = false)
