#!/usr/bin/env python3
"""Rebuilds left-out.txt: puts every first-commit source file back, compiles, and leaves out each
file the compilers reject, until the build is clean (Kotlin first; Java files are first checked
for unresolved imports, then compiled one by one against the rest, then all together). Run from
the project root after one `mvn -B test`: python3 build/left-out.py. Takes several minutes.
Writes target/readd-why.json (each left-out file's errors), then groups left-out.txt by reason
with build/left-out-reasons.py."""
import os,re,subprocess,sys,collections,concurrent.futures as cf
WT=os.getcwd(); SRC='src/main/java'
SHADOW={'androidx/compose/runtime/SnapshotStateKt.java'}
KTC='org.jetbrains.kotlin:kotlin-maven-plugin:2.2.20:compile@compile'
first=[l for l in subprocess.run(['git','ls-tree','-r','--name-only','5faa87a00ba3b87c430376d35bdfee4172e1cb90',SRC],capture_output=True,text=True).stdout.split('\n') if l.endswith(('.kt','.java'))]
first=[p[len(SRC)+1:] for p in first]
alljava=[]
for d,_,fs in os.walk(SRC):
    for f in fs:
        if f.endswith('.java'): alljava.append(os.path.relpath(os.path.join(d,f),SRC))
L=set(SHADOW); why={}
def write_left(extra_header=None):
    with open('left-out.txt','w') as f:
        f.write('# probe\n'+''.join(p+'\n' for p in sorted(L)))
def mvn(args,log):
    r=subprocess.run('mvn -B -o '+args+' > '+log+' 2>&1',shell=True)
    return open(log,errors='replace').read()
def errfiles(txt,ext):
    res=collections.defaultdict(list)
    for line in txt.split('\n'):
        m=re.search(r'app-src/([^: ]+\.'+ext+r')\S*\s*(.*)',line)
        if m: res[m.group(1)].append(m.group(2))
    return res
it=0
def kotlin_phase():
    global it
    while True:
        it+=1; write_left()
        txt=mvn('generate-sources '+KTC,f'target/readd-{it}-kt.log')
        e=errfiles(txt,'kt')
        print(f'iter {it} kotlin: {len(e)} files with errors',flush=True)
        if not e:
            if 'BUILD SUCCESS' not in txt: print('kotlin failed without file errors; see log'); sys.exit(1)
            return
        for f,msgs in e.items(): L.add(f); why[f]=msgs
def classes_known():
    known=set()
    for jar in open('target/cp.txt').read().strip().split(':'):
        for l in subprocess.run(['unzip','-Z1',jar],capture_output=True,text=True).stdout.split('\n'):
            if l.endswith('.class'): known.add(l[:-6].replace('/','.').replace('$','.'))
    for d,_,fs in os.walk('target/classes'):
        for f in fs:
            if f.endswith('.class'): known.add(os.path.relpath(os.path.join(d,f),'target/classes')[:-6].replace('/','.').replace('$','.'))
    return known
imp_re=re.compile(r'^import\s+(static\s+)?([\w.]+?)(\.\*)?\s*;',re.M)
def prescreen():
    known=classes_known(); pk=set(k.rsplit('.',1)[0] for k in known)
    src={p[:-5].replace('/','.'):p for p in alljava if p not in L}
    ims={fq:imp_re.findall(open(os.path.join(SRC,p),errors='replace').read()) for fq,p in src.items()}
    def res(name,st,wild):
        if wild and not st: return name if (name in pk or any(s.startswith(name+'.') for s in src)) else None
        parts=name.split('.')
        if st and not wild: parts=parts[:-1]
        for i in range(len(parts),0,-1):
            c='.'.join(parts[:i])
            if c in known or c in src: return c
        return None
    bad={}
    for fq,lst in ims.items():
        for st,n,w in lst:
            if not res(n,bool(st),bool(w)): bad[fq]='unresolved import '+n; break
    ch=True
    while ch:
        ch=False
        for fq,lst in ims.items():
            if fq in bad: continue
            for st,n,w in lst:
                c=res(n,bool(st),bool(w))
                if c in bad or (c and c.replace('.','/')+'.java' in L): bad[fq]='imports left-out '+c; ch=True; break
    for fq,r in bad.items(): L.add(src[fq]); why[src[fq]]=[r]
    print(f'prescreen: {len(bad)} java files with unresolved imports',flush=True)
def probe_java():
    cp=open('target/cp.txt').read().strip()
    files=[p for p in alljava if p not in L]
    def one(p):
        out=f'/tmp/pj-{os.getpid()}-{abs(hash(p))}'
        try:
            r=subprocess.run(['javac','-nowarn','-Xmaxerrs','50','-proc:none','-implicit:none','-d',out,'-cp','target/classes:'+cp,'-sourcepath','target/app-src:stubs:target/generated-sources/r','target/app-src/'+p],capture_output=True,text=True,timeout=60)
            errs=[l for l in r.stderr.split('\n') if l.startswith('target/app-src/'+p+':') and 'error:' in l]
            return p,errs
        except subprocess.TimeoutExpired:
            return p,['javac timed out (60 s)']
        finally:
            subprocess.run(['rm','-rf',out])
    with cf.ThreadPoolExecutor(4) as ex:
        for p,errs in ex.map(one,files):
            if errs: L.add(p); why[p]=errs
    print(f'probe-java: {sum(1 for p in files if p in L)} of {len(files)} java files fail alone',flush=True)
if not os.path.exists('target/cp.txt'):
    subprocess.run('mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null',shell=True)
while True:
    kotlin_phase()
    n=len(L); prescreen()
    if len(L)!=n: kotlin_phase()
    write_left(); mvn('generate-sources','target/readd-gs.log')
    n=len(L); probe_java()
    if len(L)!=n: continue
    it+=1; write_left()
    txt=mvn('compile',f'target/readd-{it}-full.log')
    if 'BUILD SUCCESS' in txt: print('clean'); break
    e={**errfiles(txt,'java'),**errfiles(txt,'kt')}
    print(f'iter {it} full: {len(e)} files with errors',flush=True)
    if not e: print('full compile failed without file errors'); sys.exit(1)
    for f,m in e.items(): L.add(f); why[f]=m
import json
json.dump({p:why.get(p,[]) for p in L},open('target/readd-why.json','w'),indent=0)
print('left out:',len(L),'of first commit:',len([p for p in first if p in L]))
subprocess.run([sys.executable,os.path.join(os.path.dirname(os.path.abspath(__file__)),'left-out-reasons.py')])
