package com.sydefen.core.util

import android.content.Context
import android.content.SharedPreferences
import com.sydefen.core.CoreApplication

/**
 * The app's key-value store on SharedPreferences: the signed-in user's values ("user_id",
 * "user_phone", "token", "isLogin") and the app's settings. The instance is null until the
 * application has started; the companion's static-style members do nothing (or return the default)
 * then.
 */
class UserSession private constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getString(key: String, def: String?): String? = prefs.getString(key, def)

    fun getData(key: String, def: String?): String? = getString(key, def)

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

    fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    /**
     * Stores by the value's type; null removes the key, other types are stored as their string.
     */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    companion object {
        private const val NAME = "hs_user_session"
        private val USER_KEYS = arrayOf("user_id", "user_phone", "token", "isLogin")

        @Volatile
        private var session: UserSession? = null

        fun getInstance(): UserSession? {
            session?.let { return it }
            val context = CoreApplication.getContext() ?: return null
            return synchronized(this) {
                session ?: UserSession(context).also { session = it }
            }
        }

        fun instance(): UserSession? = getInstance()

        fun get(): UserSession? = getInstance()

        fun getSession(): UserSession? = getInstance()

        fun current(): UserSession? = getInstance()

        /**
         * Clears the signed-in user's values; the settings stay.
         */
        fun logout() {
            val prefs = getInstance()?.prefs ?: return
            val editor = prefs.edit()
            USER_KEYS.forEach { editor.remove(it) }
            editor.apply()
        }

        fun toast(msg: CharSequence?) = ToastUtils.show(msg)

        fun put(key: String, value: Any?) {
            getInstance()?.put(key, value)
        }

        fun encode(key: String, value: Any?) = put(key, value)

        fun putString(key: String, value: String?) {
            getInstance()?.putString(key, value)
        }

        fun putBoolean(key: String, value: Boolean) {
            getInstance()?.putBoolean(key, value)
        }

        fun putLong(key: String, value: Long) {
            getInstance()?.putLong(key, value)
        }

        fun getString(key: String, def: String?): String? = getInstance()?.getString(key, def) ?: def

        fun getBoolean(key: String, def: Boolean): Boolean = getInstance()?.getBoolean(key, def) ?: def

        fun getLong(key: String, def: Long): Long = getInstance()?.getLong(key, def) ?: def

        fun getInt(key: String, def: Int): Int = getInstance()?.getInt(key, def) ?: def

        fun decodeLong(key: String): Long = getLong(key, 0L)

        /**
         * Reads the value with the type of the default.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> get(key: String, def: T): T = when (def) {
            is Boolean -> getBoolean(key, def)
            is Int -> getInt(key, def)
            is Long -> getLong(key, def)
            is Float -> getInstance()?.prefs?.getFloat(key, def) ?: def
            else -> getString(key, def?.toString())
        } as T
    }
}
