package com.torrerix.education.data

/** 乐理知识下一级内容（资源里的 JSON 数组） */
class NextList : ArrayList<NextData>()
