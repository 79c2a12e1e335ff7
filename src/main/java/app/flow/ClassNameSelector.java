/*
 * Maps a D1.d_2 element to its class's simple name. ConstraintsTracker passes it to l_2.o0 when it
 * builds the log text for collected controllers.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassNameSelector extends Lambda implements Function1 {
	public static final ClassNameSelector INSTANCE = new ClassNameSelector(1);

	@Override
	public final Object invoke(Object obj) {
		D1.d_2 controller;

		controller = (D1.d_2) obj;
		Intrinsics.checkNotNullParameter(controller, "it");
		return controller.getClass().getSimpleName();
	}

	public ClassNameSelector(int arity) {
		super(arity);
	}
}
