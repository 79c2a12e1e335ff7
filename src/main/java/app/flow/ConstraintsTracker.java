/*
 * Holds one list whose role depends on the constructor. Built from trackers, it is a fixed list of
 * seven controllers that checkConstraints checks against a work spec. Built empty, it is a
 * growable array-backed max-heap of ints that add and removeMax change, with the root at index 0
 * and each parent no smaller than its children.
 */
package app.flow;

import G1.o_2;

import L2.l_2;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposerKt;

import family.setup.q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConstraintsTracker {
	public final List<D1.d_2> heap;

	public ConstraintsTracker(G1.i_2 trackers) {
		Intrinsics.checkNotNullParameter(trackers, "trackers");
		E1.f sharedTracker;
		// The object cast from trackers.c once is given to the last five controllers; three
		// controllers are D1.a_2 that differ only in their int argument.
		D1.d_2[] controllers = new D1.d_2[]{new D1.a_2((E1.f) trackers.a, 0), new D1.a_2((E1.a_2) trackers.b),
				new D1.a_2((E1.f) trackers.d, 4), new D1.a_2(sharedTracker = (E1.f) trackers.c, 2),
				new D1.a_2(sharedTracker, 3), new D1.f(sharedTracker), new D1.e_2(sharedTracker)
		};
		heap = CollectionsKt.listOf(controllers);
	}

	public ConstraintsTracker() {
		heap = new ArrayList<>();
	}

	// Inserts into the max-heap unless the value equals its first or last element.
	public void add(int value) {
		List heap = this.heap;
		// Only index 0, the current maximum, and the last slot are compared, so a value equal to
		// any other element is still inserted.
		if (!heap.isEmpty() && (((Number) heap.get(0)).intValue() == value
				|| ((Number) heap.get(heap.size() - 1)).intValue() == value)) {
			return;
		}

		int currentIndex = heap.size();
		heap.add(Integer.valueOf(value));
		int parent;
		for (; currentIndex > 0; currentIndex = parent) {
			// Parent of index i is ((i+1)>>>1)-1, the same as (i-1)/2: index 4 gives (5>>>1)-1 =
			// 1, and index 3 gives (4>>>1)-1 = 1.
			parent = (currentIndex + 1 >>> 1) - 1;
			int parentValue = ((Number) heap.get(parent)).intValue();
			// Stops at the first parent that is at least the new value, so an equal value stays
			// below its parent.
			if (value <= parentValue) {
				break;
			}

			// Moves the smaller parent down into the hole instead of swapping; the new value is
			// written once, after the loop.
			heap.set(currentIndex, parentValue);
		}

		heap.set(currentIndex, value);
	}

	public boolean checkConstraints(o_2 workSpec) {
		ArrayList filtered = new ArrayList<>();
		Iterator iterator = heap.iterator();
		while (iterator.hasNext()) {
			Object element = iterator.next();
			D1.d_2 controller = (D1.d_2) element;
			// An element is collected only when b(workSpec) and c(a.a()) both return true; c is
			// not called when b is false.
			if (controller.b(workSpec) && controller.c(controller.a.a())) {
				filtered.add(element);
			}
		}

		if (!filtered.isEmpty()) {
			// Logs only when some controller was collected; the text comes from l_2.o0 over the
			// collected list, with ClassNameSelector supplied.
			q_2.d().a(WorkConstraintsTrackerKt.TAG, "Work " + workSpec.a + " constrained by "
					+ l_2.o0(filtered, null, null, null, ClassNameSelector.INSTANCE, 31));
		}

		// True only when nothing was collected, so an empty controller list accepts every spec.
		return filtered.isEmpty();
	}

	// Removes every occurrence of the largest value from the max-heap and returns it.
	public int removeMax() {
		List heap = this.heap;
		// An empty heap goes to ComposerKt.composeRuntimeError with "Set is empty" instead of
		// returning a value.
		if (heap.size() <= 0) {
			ComposerKt.composeRuntimeError("Set is empty");
			throw null;
		}

		int maxValue = ((Number) heap.get(0)).intValue();
		// Removes roots while they equal the first maximum, so duplicates below the root also go:
		// [5,5,3] first becomes [5,3] after the sift, then [3].
		while (!heap.isEmpty() && ((Number) heap.get(0)).intValue() == maxValue) {
			// Moves the last element to the root and drops the last slot; with one element left,
			// this empties the list and ends the loop.
			heap.set(0, CollectionsKt.last(heap));
			heap.remove(heap.size() - 1);
			int size = heap.size();
			// Only indices below size/2 have a left child, so sifting stops there.
			int maxIndex = heap.size() >>> 1;
			int index = 0;

			// Sift the moved element down.
			while (index < maxIndex) {
				int nodeValue = ((Number) heap.get(index)).intValue();
				// The children of index i are 2i+1 and 2i+2; for example, index 1 has children 3
				// and 4.
				int rightChildIndex = (index + 1) * 2;
				int leftChildIndex = rightChildIndex - 1;
				int leftChildValue = ((Number) heap.get(leftChildIndex)).intValue();
				if (rightChildIndex < size) {
					int rightChildValue = ((Number) heap.get(rightChildIndex)).intValue();
					// The right child is chosen only when it is strictly larger than the left; on
					// a tie the left path is taken.
					if (rightChildValue > leftChildValue) {
						if (rightChildValue > nodeValue) {
							heap.set(index, rightChildValue);
							heap.set(rightChildIndex, nodeValue);
							index = rightChildIndex;
							continue;
						}

						// The right child is the larger child but is not above the node, so
						// neither child is, and the sift ends.
						break;
					}
				}

				if (leftChildValue <= nodeValue) {
					break;
				}

				heap.set(index, leftChildValue);
				heap.set(leftChildIndex, nodeValue);
				index = leftChildIndex;
			}
		}

		return maxValue;
	}
}
