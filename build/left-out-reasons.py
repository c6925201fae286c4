#!/usr/bin/env python3
"""Writes left-out.txt from target/readd-why.json (run in worktree root), grouped by reason."""
import json,re,os,subprocess
why=json.load(open('target/readd-why.json'))
SRC='src/main/java'
first=set(p[len(SRC)+1:] for p in subprocess.run(['git','ls-tree','-r','--name-only','5faa87a00ba3b87c430376d35bdfee4172e1cb90',SRC],capture_output=True,text=True).stdout.split('\n') if p.endswith(('.kt','.java')))
topdirs=set(os.listdir(SRC))
minre=re.compile(r"'([a-z][a-z0-9]?|[a-z]\w*_2)'|\b[a-z][a-z0-9]?\.[a-z]\w*_2\b|\b[a-z]\w*_2\b|import (?!com\.|app\.|androidx\.|android\.|java|kotlin|org\.|io\.)([a-z0-9]{1,2})\.")
sdk=re.compile(r'salesforce|firebase|huawei|optimove|agconnect|\bhms\b|com\.vwo|adjust|facebook|google\.android\.gms|rickclephas|paging')
libpk=re.compile(r"import ([a-z]+)\.")
# files whose reason was settled by reading them (the compiler messages alone would group them elsewhere)
OVERRIDE={}
for p in '''app/cache2/DefaultKeywordSetLoader.java
app/cache2/KeywordSetLoader.java'''.split(): OVERRIDE[p]='C'
for p in '''analytics/AnalyticsCleanupContinuation.java
analytics/AnalyticsStartContinuation.java
analytics/AnalyticsTimeoutContinuation.java
app/competitions/ui/CompetitionStateContent.java
app/competitions/ui/CompetitionsLambda.java
app/main/KeyedSuspendLambda.kt
app/priratro/component/LocalProviderFactory.kt'''.split(): OVERRIDE[p]='D'
for p in '''analytics/EventType.java
app/callbacks/BitSetTree.java
app/callbacks/ContinuationWrapper.java
app/callbacks/DelegatingContinuation.java
app/callbacks/DraggableState.java
app/callbacks/EmitContinuation.java
app/callbacks/EmitContinuation2.java
app/callbacks/FlingContinuation.java
app/callbacks/IndexedAction.java
app/callbacks/LayoutDefaults.java
app/callbacks/PointerStateContinuation.java
app/callbacks/ScrollCoroutine.java
app/callbacks/ScrollDeltaConsumer.java
app/callbacks/ScrollableState.java
app/callbacks/SmoothScrollLoop.kt
app/callbacks/SuspendingInvokeState.java
app/callbacks/SuspendingStateContinuation.java
app/callbacks/SwitchMapHolderYes.java
app/state2/ProvidedValueFactory.java
app/ui/ColumnContentLambda.java
app/ui/LayoutPlacer.java
app/ui/ProgressBarDrawer.java
app/ui/RtlAwareDraw.java
b0/j3_2.kt
b0/k3_2.kt
b0/k_2.kt'''.split(): OVERRIDE[p]='G'
for p in '''app/chat/compose/ComposeAvatarAction.java
app/chat/compose/ConversationLazyContent.kt
app/chat/ui2/MultiActionLambda.kt
app/chat/ui4/ChoicesCarouselLambda.java
app/chat/ui4/ChoicesViewKt.kt
app/chat/ui4/DeferredActionLambda.java
app/chat/ui4/FormEntryViewKt.kt
app/chat/ui4/HeaderLambda.java
app/chat/ui4/SectionLambda.java
app/chat2/ComposeCallback.java
app/chat2/SortingComparator.kt
app/chat4/ChatDefaults.java
app/chat4/EmitContinuation.java
app/conversation/ComposeLambda.kt
app/conversation/IndexedListAccessor.kt
app/conversation/flow/EmitContinuation.java
app/conversation3/ConversationStore.kt
app/conversation3/ProfileEmitContinuation.java
app/conversation3/StateEmitContinuation.java
app/dto/ProfileDTO.kt
app/form/storage/DatePickerInputInsertAdapter.kt
app/form/storage/DatePickerInputUpdateAdapter.kt
app/network/MetricFactory.java
markdown/render/Input2.java'''.split(): OVERRIDE[p]='D'
for p in '''app/chat/ui4/ProgressIndicatorContent.kt
app/chat/ui6/ChatThemeHolder.java
app/network2/LazyValue.kt
app/network2/NetworkMonitor.kt
app/network2/SuspendTask.kt
app/network2/TimedRequest.kt'''.split(): OVERRIDE[p]='H'
for p in '''app/chat/ui2/DelayedAction.kt
app/chat/ui4/TimestampComposable.kt'''.split(): OVERRIDE[p]='I'
groups={k:[] for k in 'ABCDEFGHI'}
for p in sorted(why):
    if p not in first: continue
    msgs=' | '.join(why[p])
    if p in OVERRIDE: groups[OVERRIDE[p]].append(p); continue
    if p.endswith('SnapshotStateKt.java'): groups['A'].append(p); continue
    if 'timed out' in msgs: groups['F'].append(p); continue
    if sdk.search(msgs): groups['C'].append(p); continue
    if minre.search(msgs): groups['B'].append(p); continue
    m=re.search(r"unresolved import ([a-z]\w*)\.",msgs)
    if m and m.group(1) not in topdirs and m.group(1) not in ('com','app','androidx','android','org','io','kotlin','kotlinx','java','javax','de','okhttp3','okio','retrofit2','net'):
        groups['B'].append(p); continue
    if re.search(r"Unresolved reference|cannot find symbol|does not exist|unresolved import|imports left-out",msgs):
        groups['D'].append(p); continue
    groups['E'].append(p)
heads={'A':'# same name as a class of a library the build uses (it would shadow the real class)',
'B':'# call library classes under minified or made-up names (one- or two-letter packages, names ending in _2, readable made-up packages) not joined to the real library yet (issue 4)',
'C':'# call SDK classes that no registry serves and that have no stand-in in stubs/ yet (chat SDK, Firebase, HMS, Optimove, VWO, Adjust, Facebook, Play services)',
'D':"# call the app's own classes that the tree lacks (missing classes: issue 3 and the job issues), or files listed above",
'E':'# errors against the real libraries (types, overrides, arguments) that the joins have not settled yet',
'G':"# copies of library code (Compose foundation's drag, scroll and fling logic, material3's progress-indicator and\n# menu internals, runtime's CompositionLocal internals, Segment's EventType) whose minified names stand for\n# private or internal members of the real library (DragGestureNode.runDrag, DefaultFlingBehavior, Animatable's\n# internal steps, ProvidedValue's internal constructor, material3 tokens, EventType.Companion's private\n# constructor): no public member to join them to, and nothing in the app calls them (issue 4)",
'H':"# call minified names that stand for the app's own merged classes, not a library's: t6.e_2 (the suspend\n# lambda that TimedRequest.start launches and NetworkMonitor's flow producer), gk.r_2 (SuspendTask's follow-up\n# block), nd.a_2 kind 26 (LazyValue's default argument predicate), ij.b_2 (NetworkMonitor's per-holder lazy),\n# um.c_2 kind 10 (the chat theme's default factory), aw.c_2.G and xk.h_2 / xk.c_2 (the chat theme's icons and\n# dimensions): R8 merged them with app bodies, so no library member stands behind them (missing classes)",
'I':"# merged classes with a body that calls internal or private members of Compose foundation and material3:\n# DelayedAction kind 2 is TextFieldSelectionManager.copy (internal class) and kind 0 reads SheetState's internal\n# anchoredDraggableState; TimestampComposable kind 1 is foundation's SelectionHandle, which calls the private\n# SelectionHandleIcon (k1.a_2.f) with an OffsetProvider (z0.k_2): no public member to join them to (issue 4)",
'F':'# javac does not finish on this file while its calls are unresolved (more than 60 s): left out until they resolve'}
out=['# First-commit files (paths relative to src/main/java) that the build does not compile yet.',
'# build/prepare.sh leaves each of them out of target/app-src. Each group says why.']
for k in 'ABCDEFGHI':
    if groups[k]: out+=['',heads[k]]+groups[k]
open('left-out.txt','w').write('\n'.join(out)+'\n')
print({k:len(v) for k,v in groups.items()})
