package io.github.obvilia.kitsune.util

import android.content.Context
import io.github.obvilia.kitsune.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

object DataUtil {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** A date of the service (it starts with yyyy-MM-dd) in the user's format, or null if there is none. */
    @JvmStatic
    fun formatDate(date: String?): String? = date?.takeIf { it.length >= 10 }?.let {
        dateFormat.parse(it.substring(0, 10))?.let { parsed -> DateFormat.getDateInstance(DateFormat.MEDIUM).format(parsed) }
    }

    @JvmStatic
    fun formatUserJoinDate(createdAt: String?, context: Context): String? =
        formatDate(createdAt)?.let { context.getString(R.string.profile_data_join_date_value, it) }

    /** The user's gender as the profile shows it, or null when the user keeps it private. */
    @JvmStatic
    fun getGenderString(gender: String?, context: Context): String? = when (gender) {
        null, "", "secret" -> null
        "male" -> context.getString(R.string.gender_male)
        "female" -> context.getString(R.string.gender_female)
        else -> gender
    }
}
