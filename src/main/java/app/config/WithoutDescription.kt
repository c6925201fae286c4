/*
 * Row model with several button labels, an end time, a category and a category image; desc
 * defaults to empty.
 */
package app.config

import app.chat.ui5.DataRow
import app.image.Image

data class WithoutDescription(
    val id: String,
    val image: Image,
    val title: String,
    val buttonLabels: List<String>,
    val url: String,
    val desc: String = "",
    val endsIn: String,
    val category: String,
    val categoryImage: Image,
) : DataRow()
