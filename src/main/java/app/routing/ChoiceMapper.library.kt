// The mappings of ChoiceMapper (ChoiceMapper.kt) that are copies of library code, moved here unchanged: mapping 14 is
// DataStore's data flow over its internal State classes (g5.b1 State, u0_2 ReadException, d_2 Data, j0_2/c1_2 UnInitialized
// and Final, g0_2 its IllegalStateException), mapping 17 paging's internal PageFetcher flow (i6.e0_2, p1_2 PagingData,
// y1_2 with wt.s_2) over the app's merged lambdas. Left out of the build (left-out.txt).
package app.routing

import androidx.fragment.app.g0_2
import app.background.BackgroundTask
import app.view.DispatchLambda
import g5.b1
import g5.c1_2
import g5.d_2
import g5.j0_2
import g5.u0_2
import i6.e0_2
import i6.p1_2
import i6.y1_2
import observable.ObservableHolder
import wt.s_2

/**
 * Mappings 14 and 17 emit at most one value downstream for each incoming value. Any other mapping
 * matches no branch and emits nothing here.
 */
private suspend fun ChoiceMapper.emitLibrary(value: Any?) {
        when (mapping) {
            14 -> {
                // The cast throws ClassCastException for anything that is not a b1.
                val datastoreState = value as b1<*>
                val coloring = when {
                    // Only the d_2 branch yields a value, and every other state ends the
                    // collection by throwing. So the emit below runs for d_2 alone.
                    datastoreState is u0_2<*> -> {
                        // Rethrows the Throwable held in b unchanged, so the collector sees that
                        // same failure.
                        throw datastoreState.b
                    }
                    
                    datastoreState is d_2<*> -> {
                        datastoreState.b
                    }
                    
                    // Both j0_2 and c1_2 end the collection with an IllegalStateException from
                    // error().
                    datastoreState is j0_2<*> || datastoreState is c1_2 -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    
                    else -> {
                        throw g0_2(0)
                    }
                }
                downstream.emit(coloring)
            }

            17 -> {
                // Each e0_2 becomes a new p1_2 holding value.a.b, value.a.c and a DispatchLambda
                // of kind 6 over that same value.
                val value = value as e0_2
                // Builds a new upstream from the incoming value on each emission, so nothing is
                // shared between emissions.
                val upstream = s_2(y1_2(value.b.s, BackgroundTask(value, null, 8)), ObservableHolder(value, null, 1))
                downstream.emit(p1_2(upstream, value.a.b, value.a.c, DispatchLambda(value, 6)))
            }
        }
}
