package com.torrerix.education.data

/** 乐理知识各页（资源里的 JSON 数组） */
class StepMusicKnowledgeList : ArrayList<kowledgeData>()
