/*
 * Stores the search history as one newline-joined string in UserSession. Saving reads the list,
 * moves the word to the front and writes back at most ten words.
 */
package com.sydefen.wedding.utils

import com.sydefen.core.util.UserSession

/**
 * 搜索历史: the latest word first, each word once, at most ten.
 */
object SearchSP {

    private const val searchHistoryKey = "hs_search_history"
    private const val maxCount = 10

    @JvmStatic
    fun getSearchHistory(): MutableList<String> {
        val saved = UserSession.getString(searchHistoryKey, "") ?: ""
        return saved.split("\n").filter { it.isNotEmpty() }.toMutableList()
    }

    @JvmStatic
    fun saveSearchHistory(word: String?) {
        if (word.isNullOrBlank()) return
        val words = getSearchHistory()
        // Removing the word first keeps each word once: saving "a" to [b, a, c] gives [a, b, c].
        words.remove(word)
        words.add(0, word)
        UserSession.putString(searchHistoryKey, words.take(maxCount).joinToString("\n"))
    }
}
