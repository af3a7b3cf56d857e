package com.sydefen.core.entitiy

/**
 * 分段文案
 */
data class TemplateText(
        var text: String,
        var time: String,
) {
        // JSON-like form of the segment
        override fun toString(): String {
                // Example: text "hi", time "3" gives {"text":"hi", "time":"3"}.
                return "{\"text\":\"$text\", \"time\":\"$time\"}"
        }
}
