/*
 * Holds food names in five categories; any category left out defaults to an empty list.
 */
package unnamed

data class FoodCategories(
    val vegetable: List<String> = emptyList(),
    val meat: List<String> = emptyList(),
    val fruit: List<String> = emptyList(),
    val seaFood: List<String> = emptyList(),
    val other: List<String> = emptyList()
)
