package com.sydefen.core.base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity: its layout is set from the id given to the constructor when it is created.
 */
abstract class HsBaseActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId)
