/*
 * A list entry holding title, image and size strings.
 */
package com.torrerix.education.data

class SpringCloudListData(
    val title: String,
    val img: String,
    val size: String
)
