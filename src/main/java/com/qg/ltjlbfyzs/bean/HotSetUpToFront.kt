package com.qg.ltjlbfyzs.bean

//发送热启动Bean
class HotSetUpToFront {
}
