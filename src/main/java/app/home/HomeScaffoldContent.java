/*
 * Content of the home screen's scaffold. Given the inner padding, it emits a Box that fills the
 * padded area and shows either a loading text or the active tab plus an animated badge. A null
 * uiState draws only the centred loading text. Otherwise a DisplayPrefs is chosen from the child's
 * mode, and the tab's ordinal decides which ComposeHelpers tab receives the data and callbacks.
 * Each branch sits in its own replace group with a fixed key, so Compose can tell the branches
 * apart when the state or the tab changes.
 */
package app.home;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import app.ui.ButtonContentLambda;
import child.data.ConsoleState;
import child.data.HomeData;
import E.i1_2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.util.ComposeHelpers;
import app.prefs.DisplayPrefs;

public final class HomeScaffoldContent implements Function3<PaddingValues, Composer, Number, Unit> {
    public final HomeData uiState;
    public final HomeTab tab;
    public final Function1 onTaskTap;
    public final Function1 onSpeak;
    public final Function1 onBuy;
    public final Function1 onRequestTime;
    public final boolean isSecured;
    public final Function0 onSecure;
    public final ConsoleState console;
    public final Function0 onStartConsole;
    public final Function0 onStopConsole;
    public final Function0 onConsoleDone;
    /**
     * A null badge hides the badge overlay. Any non-null value makes it visible and is passed to
     * ButtonContentLambda.
     */
    public final Integer badge;

    public HomeScaffoldContent(HomeData uiState, HomeTab tab, Function1 onTaskTap, Function1 onSpeak, Function1 onBuy, Function1 onRequestTime, boolean isSecured, Function0 onSecure, ConsoleState console, Function0 onStartConsole, Function0 onStopConsole, Function0 onConsoleDone, Integer badge) {
        this.uiState = uiState;
        this.tab = tab;
        this.onTaskTap = onTaskTap;
        this.onSpeak = onSpeak;
        this.onBuy = onBuy;
        this.onRequestTime = onRequestTime;
        this.isSecured = isSecured;
        this.onSecure = onSecure;
        this.console = console;
        this.onStartConsole = onStartConsole;
        this.onStopConsole = onStopConsole;
        this.onConsoleDone = onConsoleDone;
        this.badge = badge;
    }

    @Override // Function3
    public final Unit invoke(PaddingValues padding, Composer composer, Number changed) {
        int dirty = changed.intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // If the caller left the padding bits unset, 4 is set when composer.changed reports true and 2
        // otherwise, so the skip test sees a known value.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        // 19 keeps bits 0, 1 and 4. With caller flags 16 and an unchanged padding, dirty becomes
        // 18 and the body is skipped while the composer is skipping. A changed padding gives 20,
        // and 20 & 19 = 16, so the body runs.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Box filling the padded area
            Modifier boxModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
            // The Box node is emitted step by step: measure policy, local map, key hash, then
            // modifier, between composer.startReusableNode() and the final composer.endNode(). Keep this order.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();

            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, boxModifier);

            ComposeUiNode.Companion.getClass();
            // The node factory must be read before composer.startReusableNode(), because it is
            // only used inside that node block.
            Function0 factory = ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();
            // getInserting() is true on the first composition, so a new node is created from the
            // factory. On later passes the existing node is reused through useNode.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            H.d_2.O(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            H.d_2.O(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting, or when the remembered value differs
            // from the current keyHash. An unchanged hash therefore does no work.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                A.k_2.r(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            H.d_2.O(composer, ComposeUiNode.Companion.getSetModifier(), modifier);

            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            HomeData data = this.uiState;
            // A null uiState means there is no data yet. In that case neither a tab nor the badge
            // is composed.
            if (data == null) {
                composer.startReplaceGroup(-1009726508);
                long textSize = TextUnitKt.getSp(24);
                // The text colour depends on DarkThemeKt.isSystemInDarkTheme and is one of two
                // fixed constants. The size is a fixed 24 sp, regardless of the profile.
                i1_2.b("Je prépare ta journée…", boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()), ColorKt.Color(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 4293324279L : 4280236639L), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1009552288);

                // Sizes depend on the profile's mode
                String mode = data.state.child.mode;
                // This check throws when the profile mode is null, before any string comparison.
                Intrinsics.checkNotNullParameter(mode, "mode");
                // Only the exact strings "petit" and "ado" select their presets. Any other mode,
                // including a different case such as "Petit", falls back to the "junior" preset.
                DisplayPrefs sizes = mode.equals("petit") ? new DisplayPrefs("petit", 32, 26, 56, 104, true, false, true) : mode.equals("ado") ? new DisplayPrefs("ado", 24, 20, 28, 64, false, true, false) : new DisplayPrefs("junior", 26, 20, 36, 72, true, true, false);

                // Ordinal 0 shows TasksTab, 1 ShopTab and 2 TimeTab, so
                // reordering HomeTab changes what each tab shows. Any other ordinal throws after
                // its replace group.
                int ordinal = tab.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceGroup(937267543);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(937273229);
                        Function0 onStartConsole = this.onStartConsole;
                        Function0 onStopConsole = this.onStopConsole;
                        // The trailing 0 passes no changed flags to TimeTab. HomeFullScreenLambda,
                        // by contrast, replays the same call with flags computed from its stored
                        // value.
                        ComposeHelpers.TimeTab(data, sizes, onRequestTime, isSecured, onSecure, console, onStartConsole, onStopConsole, onConsoleDone, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(937271213);
                        ComposeHelpers.ShopTab(data, sizes, onBuy, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(937268859);
                    ComposeHelpers.TasksTab(data, sizes, onTaskTap, onSpeak, composer, 0);
                    composer.endReplaceGroup();
                }

                Integer badge = this.badge;
                // The badge is visible whenever badge is non-null. It is aligned top-centre in the
                // Box, and because it is emitted after the tab it is drawn over it. Its content
                // lambda is remembered under a fixed key and built from ButtonContentLambda
                // variant 2 with the current badge.
                AnimatedVisibilityKt.AnimatedVisibility(badge != null, boxScope.align(Modifier.Companion, Alignment.Companion.getTopCenter()), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2056277996, true, new ButtonContentLambda(2, badge), composer, 54), composer, 196608, 28);
                // This closes the loaded-state group, after both the tab and the badge. That keeps
                // it nested inside the Box node that composer.endNode() ends below.
                composer.endReplaceGroup();
            }

            // Pairs with composer.startReusableNode() above; every inner replace group sits between them.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
