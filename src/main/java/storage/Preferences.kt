package storage

/** The user's stored preferences as the code confirmation screen holds them (it reads none of them). */
interface Preferences
