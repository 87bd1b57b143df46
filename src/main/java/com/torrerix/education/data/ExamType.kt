/*
 * Exam categories, stored per row in the exam tables' exam_type column.
 */
package com.torrerix.education.data

enum class ExamType {
    None, Computer, Teacher, StepMusic, SpringCloud, GoldTopEXM1, GoldTopEXM4
}
