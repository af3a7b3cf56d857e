package com.sydefen.wedding.utils

/**
 * 图文详情: images and tables are fitted to the screen width.
 */
fun String?.getHtmlData(): String? {
    if (this.isNullOrEmpty()) return null
    val head = "<head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>img{max-width: 100%; width:100%; height:auto;} table{max-width: 100%;} body{margin:0;padding:0;}</style>" +
            "</head>"
    return "<html>$head<body>$this</body></html>"
}

@JvmName("getHtmlDataOf")
fun getHtmlData(bodyHTML: String?): String? = bodyHTML.getHtmlData()

/**
 * Loaded after a page finishes: every image is fitted to the page width.
 */
val JS_URL: String = "javascript:(function(){" +
        "var objs = document.getElementsByTagName('img'); " +
        "for(var i=0;i<objs.length;i++){" +
        "var img = objs[i]; img.style.maxWidth = '100%'; img.style.height = 'auto';" +
        "}})()"
