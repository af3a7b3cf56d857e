package com.sydefen.core.entitiy

/**
 * 更新
 *
 */
data class VersionUpdateBean(
    val mandatory: String,
    val timestamp: String,
    val upgrade_description: String,
    val upgrade_package: String,
    val version: String)
