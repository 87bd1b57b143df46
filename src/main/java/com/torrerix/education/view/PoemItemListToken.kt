/*
 * Named Gson type token for parsing a JSON array into a list of PoemsDataItem.
 */
package com.torrerix.education.view

import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.PoemsDataItem

class PoemItemListToken : TypeToken<List<PoemsDataItem>>()
