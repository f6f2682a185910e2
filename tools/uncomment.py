#!/usr/bin/env python3
"""uncomment.py [-n] [FILE...]: in the shared int-switch listeners whose waiting kinds sit in a
comment, bring out every case whose screens now build (their files are not in not-yet-built.txt),
with the imports it needs. Without FILEs, every file of src/main/java holding a commented case.
-n: only print what would move."""
import os, re, sys

ROOT = 'src/main/java'
dry = '-n' in sys.argv
args = [a for a in sys.argv[1:] if a != '-n']
listed = set(l.strip() for l in open('not-yet-built.txt') if l.strip())
listed_names = {}
for f in listed:
    listed_names.setdefault(os.path.basename(f).split('.')[0], []).append(f)

CASE = re.compile(r'^\s*(case [^:]+:|[\w.]+(\s*,\s*[\w.]+)*\s*->\s*\{?)\s*(\{)?\s*$')


def built(fq):
    """A fully qualified class is built when its source exists (src or stubs) and is not listed."""
    path = fq.replace('.', '/')
    for base in (ROOT, 'stubs'):
        for ext in ('.java', '.kt'):
            p = os.path.join(base, path + ext)
            if os.path.exists(p):
                return (path + ext) not in listed
    return os.path.exists(os.path.join('target/classes', path + '.class'))   # a library class


def process(path):
    lines = open(path).read().split('\n')
    # the imports kept in a comment: simple name -> (line index, fq name)
    imports = {}
    imp_start = imp_end = None
    for i, l in enumerate(lines):
        if l.startswith('/* Imports of the waiting'):
            imp_start = i
            for j in range(i + 1, len(lines)):
                if lines[j].strip() == '*/':
                    imp_end = j
                    break
                m = re.match(r'import ([\w.]+);?$', lines[j].strip())
                if m:
                    imports[m.group(1).split('.')[-1]] = (j, m.group(1))
            break
    pkg = re.search(r'^package ([\w.]+)', '\n'.join(lines), re.M).group(1)
    moves = []   # (comment start, [group line indices])
    i = 0
    while i < len(lines):
        l = lines[i]
        if l.strip().startswith('/*') and i != imp_start:
            end = next((j for j in range(i + 1, len(lines)) if lines[j].strip().endswith('*/')), None)
            if end is None:
                break
            body = list(range(i + 1, end))
            starts = [k for k in body if CASE.match(lines[k]) and not (k - 1 in body and CASE.match(lines[k - 1]))]
            if starts:
                groups = []
                for n, s in enumerate(starts):
                    e = starts[n + 1] if n + 1 < len(starts) else end
                    groups.append(list(range(s, e)))
                for g in groups:
                    text = '\n'.join(lines[k] for k in g)
                    names = set(re.findall(r'\b([A-Z]\w*)\b', text))
                    ok = True
                    for name in names:
                        if name in imports:
                            ok &= built(imports[name][1])
                        elif name in listed_names and any(f.rsplit('/', 1)[0].replace('/', '.') == pkg
                                                          for f in listed_names[name]):
                            ok = False
                    if ok:
                        moves.append((i, g, names))
            i = end + 1
            continue
        i += 1
    for start, g, names in moves:
        print('%s: case at line %d comes out (%s)' % (path, g[0] + 1, lines[g[0]].strip()))
    if dry or not moves:
        return bool(moves)
    moved = set(k for _, g, _ in moves for k in g)
    needed = set(n for _, _, names in moves for n in names if n in imports)
    out = []
    for i, l in enumerate(lines):
        if i in moved:
            continue
        if imp_start is not None and i == imp_start:
            for n in sorted(needed):
                out.append('import %s;' % imports[n][1] if path.endswith('.java') else 'import %s' % imports[n][1])
        if imp_start is not None and imp_start < i < imp_end and any(imports[n][0] == i for n in needed):
            continue
        starting = [g for s, g, _ in moves if s == i]
        for g in starting:
            out.extend(lines[k] for k in g)
        out.append(l)
    open(path, 'w').write('\n'.join(out))
    return True


files = args or [os.path.join(d, f) for d, _, fs in os.walk(ROOT) for f in fs
                 if f.endswith(('.java', '.kt'))
                 and os.path.join(d, f)[len(ROOT) + 1:] not in listed]
for f in files:
    try:
        text = open(f).read()
    except UnicodeDecodeError:
        continue
    if '/*' in text and re.search(r'/\*[^*]*?wait', text):
        process(f)
