package model

import child.data.Screen

/** The onboarding screen after pairing: one message for the child and a button to go on. */
data class Message(val text: String) : Screen
