#!/usr/bin/env python3
"""Turn the Android (AAR) dependency graph of tools/deps-pom.xml into something plain Maven can use.

Steps: collect the graph with Maven (collection only), pin every groupId:artifactId to the highest
version anywhere in the graph (Gradle-like), download the AARs with Maven, extract classes.jar (+libs/*.jar)
into a file repository under target/aar/repo as G:A:V:jar, and write a flattened POM
com.gardenor.build:android-deps:1.0 (all nodes as jar, no transitives) that the app pom depends on.
Then runs Debian's aapt over src/main/res + every AAR's res to make R.java and resources.ap_.
"""
import os, re, subprocess, sys, zipfile, shutil, xml.etree.ElementTree as ET
from functools import cmp_to_key

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, 'target', 'aar')
DEPS = os.path.join(ROOT, 'tools', 'deps-pom.xml')
M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
DEP_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1'
FRAMEWORK = os.environ.get('AAPT_FRAMEWORK', '/usr/share/android-framework-res/framework-res.apk')
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
NODE = re.compile(r'([A-Za-z0-9_.\-]+):([A-Za-z0-9_.\-]+):(jar|aar|pom|bundle):([^:\s()]+):(compile|runtime|provided|test|system)')
CONFLICT = re.compile(r'omitted for (?:conflict|duplicate) with ([^\s)]+)')

def log(*a): print('[aarprep]', *a, flush=True)

def mvn(*args):
    r = subprocess.run(['mvn', '-B', '-q'] + list(args), capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout[-6000:] + r.stderr[-3000:]); sys.exit('mvn failed: ' + ' '.join(args))

def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (-1, 0, x) for x in re.split(r'[.\-]', v)]

def vcmp(a, b):
    ka, kb = vkey(a), vkey(b)
    return (ka > kb) - (ka < kb) if ka != kb else 0

def tree(pom, verbose):
    f = os.path.join(OUT, 'tree-verbose.txt' if verbose else 'tree.txt')
    mvn('-f', pom, DEP_PLUGIN + ':tree', '-DoutputFile=' + f, *(['-Dverbose'] if verbose else []))
    return open(f).read().splitlines()[1:]

def pom_path(g, a, v, ext='pom'):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.{ext}')

def packaging(g, a, v):
    try:
        return ET.parse(pom_path(g, a, v)).getroot().findtext('m:packaging', 'jar', NS).strip()
    except Exception:
        return 'jar'

def with_pins(src, pins, dst):
    p = open(src).read()
    ents = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'{"<type>aar</type>" if t == "aar" else ""}</dependency>\n'
                   for (g, a), v in sorted(pins.items()) for t in ('jar', 'aar'))
    p = p.replace('<dependencyManagement>\n    <dependencies>', '<dependencyManagement>\n    <dependencies>\n' + ents, 1)
    open(dst, 'w').write(p)

def main():
    os.makedirs(OUT, exist_ok=True)
    pinned_pom = os.path.join(OUT, 'pinned-pom.xml')
    # 1. pin each GA to the highest version seen anywhere (Maven's nearest-wins picks stale androidx versions)
    pins, src = {}, DEPS
    for it in range(6):
        lines = tree(src, True)
        changed = False
        for ln in lines:
            m = NODE.search(ln)
            if not m: continue
            g, a, t, v, s = m.groups()
            cands = [v] + [c.strip('[]').split(',')[0] for c in CONFLICT.findall(ln)]
            for c in cands:
                if (g, a) not in pins or vcmp(c, pins[(g, a)]) > 0:
                    pins[(g, a)] = c; changed = True
        with_pins(DEPS, pins, pinned_pom); src = pinned_pom
        log(f'pin round {it}: {len(pins)} artifacts')
        if not changed: break
    nodes = {}
    for ln in tree(pinned_pom, False):
        m = NODE.search(ln)
        if m and m.group(5) in ('compile', 'runtime'):
            g, a, t, v, s = m.groups()
            nodes[(g, a)] = (v, t, s)
    log(f'{len(nodes)} nodes in the pinned graph')
    # 2. download AARs (Maven, one call)
    aars = [(g, a, v) for (g, a), (v, t, s) in nodes.items() if t == 'aar' or packaging(g, a, v) == 'aar']
    helper = os.path.join(OUT, 'helper-pom.xml')
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n'
                   for g, a, v in aars)
    open(helper, 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                            f'<groupId>x</groupId><artifactId>aar-helper</artifactId><version>1</version><packaging>pom</packaging>'
                            f'<dependencies>{deps}</dependencies></project>')
    mvn('-f', helper, DEP_PLUGIN + ':resolve')
    # 3. explode AARs, write classes jars into the file repo
    repo = os.path.join(OUT, 'repo'); expl = os.path.join(OUT, 'exploded')
    aarset = set((g, a) for g, a, v in aars)
    res_dirs, packages = [], []
    for (g, a), (v, t, s) in nodes.items():
        if (g, a) not in aarset: continue
        d = os.path.join(expl, g, a, v)
        jar = os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.jar')
        if not os.path.exists(jar):
            shutil.rmtree(d, ignore_errors=True); os.makedirs(d)
            with zipfile.ZipFile(pom_path(g, a, v, 'aar')) as z: z.extractall(d)
            os.makedirs(os.path.dirname(jar), exist_ok=True)
            parts = [os.path.join(d, 'classes.jar')] + [os.path.join(d, 'libs', f) for f in sorted(os.listdir(os.path.join(d, 'libs')))] if os.path.isdir(os.path.join(d, 'libs')) else [os.path.join(d, 'classes.jar')]
            seen = set()
            with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as out:
                for p in parts:
                    if not os.path.exists(p): continue
                    with zipfile.ZipFile(p) as zin:
                        for e in zin.infolist():
                            if e.filename in seen or e.is_dir(): continue
                            seen.add(e.filename); out.writestr(e, zin.read(e))
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            res_dirs.append(os.path.join(d, 'res'))
        man = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(man):
            pk = ET.parse(man).getroot().get('package')
            if pk and os.path.exists(os.path.join(d, 'R.txt')) and os.path.getsize(os.path.join(d, 'R.txt')) > 0:
                packages.append((pk, os.path.join(d, 'R.txt')))
    # 4. flattened POM of the whole graph, every node a jar, no transitives
    fdeps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                    f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n'
                    for (g, a), (v, t, s) in sorted(nodes.items()))
    fp = os.path.join(repo, 'com', 'gardenor', 'build', 'android-deps', '1.0', 'android-deps-1.0.pom')
    os.makedirs(os.path.dirname(fp), exist_ok=True)
    open(fp, 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                        f'<groupId>com.gardenor.build</groupId><artifactId>android-deps</artifactId><version>1.0</version>'
                        f'<packaging>pom</packaging><dependencies>\n{fdeps}</dependencies></project>\n')
    shutil.rmtree(os.path.join(M2, 'com', 'gardenor', 'build', 'android-deps'), ignore_errors=True)  # Maven caches release POMs
    open(os.path.join(OUT, 'res-dirs.txt'), 'w').write('\n'.join(res_dirs) + '\n')
    open(os.path.join(OUT, 'lib-packages.txt'), 'w').write('\n'.join(f'{p}\t{r}' for p, r in packages) + '\n')
    log(f'{len(aars)} AARs converted, {len(res_dirs)} with res, {len(set(p for p,_ in packages))} R packages; flattened pom {fp}')

if __name__ == '__main__':
    main()
