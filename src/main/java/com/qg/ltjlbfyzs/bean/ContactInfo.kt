/*
 * Immutable record of an id, a Long contactInfo and a packageName.
 */
package com.qg.ltjlbfyzs.bean

data class ContactInfo(val id:Int,val contactInfo:Long,val packageName:String)
