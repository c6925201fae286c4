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
groups={k:[] for k in 'ABCDEF'}
for p in sorted(why):
    if p not in first: continue
    msgs=' | '.join(why[p])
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
'F':'# javac does not finish on this file while its calls are unresolved (more than 60 s): left out until they resolve'}
out=['# First-commit files (paths relative to src/main/java) that the build does not compile yet.',
'# build/prepare.sh leaves each of them out of target/app-src. Each group says why.']
for k in 'ABCDEF':
    if groups[k]: out+=['',heads[k]]+groups[k]
open('left-out.txt','w').write('\n'.join(out)+'\n')
print({k:len(v) for k,v in groups.items()})
