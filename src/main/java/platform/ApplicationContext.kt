package platform

import android.content.Context

/** The application context (held in j9.m_2.c, set by the Application at start). */
val _applicationContext: Context
    get() = j9.m_2.c
