#!/usr/bin/env python3
"""Bring first-commit files into the build: include.py PATH_OR_PREFIX...
Run from the project root. Removes the matching lines from not-yet-built.txt, compiles
(mvn -o -q compile), puts back every file that has an error, and repeats until the build is
green. Prints the files that entered the build and those that went back, with their first errors
(written in full to target/include-errors.txt)."""
import re, subprocess, sys, os, collections
args = [a for a in sys.argv[1:] if not a.startswith('--')]
lst = 'not-yet-built.txt'
excluded = [l.strip() for l in open(lst) if l.strip()]
cand = [f for f in excluded if any(f == a or f.startswith(a.rstrip('/') + '/') or f.startswith(a) for a in args)]
if not cand:
    sys.exit('nothing on the list matches')
rest = [f for f in excluded if f not in set(cand)]
trying = set(cand)
back = collections.OrderedDict()
pat = re.compile(r'(?:\[ERROR\]|e:)\s+(?:file://)?(/\S+?/target/src-build/(\S+?\.(?:java|kt)))(?::\[?(\d+))?')
for rnd in range(40):
    open(lst, 'w').write(''.join(f + '\n' for f in sorted(set(rest) | (set(cand) - trying))))
    p = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], capture_output=True, text=True)
    out = p.stdout + p.stderr
    if p.returncode == 0:
        break
    bad = collections.OrderedDict()
    for line in out.splitlines():
        m = pat.search(line)
        if m:
            bad.setdefault(m.group(2), []).append(line.split('src-build/', 1)[-1][:300])
    newbad = [f for f in bad if f in trying]
    if not newbad:
        print(out[-6000:]); print('errors in files not being tried: fix those first', list(bad)[:20]); sys.exit(1)
    for f in newbad:
        trying.discard(f); back[f] = bad[f]
    print('round %d: %d back, %d still trying' % (rnd, len(newbad), len(trying)), flush=True)
os.makedirs('target', exist_ok=True)
with open('target/include-errors.txt', 'w') as e:
    for f, errs in back.items():
        e.write('== %s\n%s\n' % (f, '\n'.join(errs)))
print('ENTERED (%d):' % len(trying)); [print('  ' + f) for f in sorted(trying)]
print('WENT BACK (%d), errors in target/include-errors.txt:' % len(back))
for f, errs in back.items():
    print('  %s  | %s' % (f, errs[0][:200]))
