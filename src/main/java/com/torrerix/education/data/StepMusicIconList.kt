package com.torrerix.education.data

/** 音乐符号表（资源里的 JSON 数组） */
class StepMusicIconList : ArrayList<StepMusicIcon>()
