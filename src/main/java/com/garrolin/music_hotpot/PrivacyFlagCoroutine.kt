/*
 * Fetches the PRIVACY preference with true as default, cast to Boolean.
 */
package com.garrolin.music_hotpot

import app.util.PreferenceUtil

internal suspend fun PrivacyFlagCoroutine() =
    PreferenceUtil.get("PRIVACY", true) as Boolean
