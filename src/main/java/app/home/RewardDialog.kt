package app.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import child.data.RewardItem
import family.setup.SetupScreens.Companion.iconEmoji

/** Title of the purchase confirmation: the reward with its emoji. */
@Composable
fun RewardDialogTitle(reward: RewardItem) {
    Text(iconEmoji(reward.icon) + " " + reward.title, fontSize = 24.sp, fontWeight = FontWeight.Bold)
}

/** Question of the purchase confirmation, answered by "Oui !" or "Non". */
@Composable
fun RewardDialogText(reward: RewardItem) {
    Text("L\u2019acheter pour " + reward.costTokens + " Limis ?", fontSize = 20.sp)
}
