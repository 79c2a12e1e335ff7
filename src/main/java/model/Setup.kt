package model

import child.data.Screen

/** The consent screen, shown until the device state carries a consent date. */
object Setup : Screen
