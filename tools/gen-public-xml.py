#!/usr/bin/env python3
"""Writes a values/public.xml that fixes the resource ids recorded in checked-in classes
(com/sydefen/wedding/R$*.java and app/popup/res/ColorResources.java), so aapt1 assigns exactly
those ids. Only resources that exist in one of the given res folders get an entry.
Usage: gen-public-xml.py <src/main/java> <out public.xml> <res dir> [<res dir> ...]
"""
import glob, os, re, sys

J = sys.argv[1].rstrip('/') + '/'
OUT = sys.argv[2]
RES = sys.argv[3:]
SOURCES = [  # (resource type, file whose int constants fix the ids)
    ('color', 'app/popup/res/ColorResources.java'),
    ('layout', 'com/sydefen/wedding/R$layout.java'),
    ('mipmap', 'com/sydefen/wedding/R$mipmap.java'),
    ('navigation', 'com/sydefen/wedding/R$navigation.java'),
    ('plurals', 'com/sydefen/wedding/R$plurals.java'),
    ('raw', 'com/sydefen/wedding/R$raw.java'),
    ('xml', 'com/sydefen/wedding/R$xml.java'),
]
VALUE = re.compile(r'<(color|plurals|item)\b([^>]*)>')


def existing():
    have = set()
    for res in RES:
        for f in glob.glob(os.path.join(res, '*', '*')):
            d = os.path.basename(os.path.dirname(f)).split('-')[0]
            n = os.path.basename(f).split('.')[0]
            if d != 'values':
                have.add((d, n))
                continue
            for tag, attrs in VALUE.findall(open(f, encoding='utf-8', errors='replace').read()):
                name = re.search(r'name="([^"]+)"', attrs)
                typ = re.search(r'type="([^"]+)"', attrs) if tag == 'item' else None
                if name:
                    have.add((typ.group(1) if typ else tag, name.group(1)))
    return have


have = existing()
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for typ, f in SOURCES:
    t = open(J + f).read()
    ids = dict(re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+)\s*;', t))
    ids.update(re.findall(r'^\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+)\s*;', t, re.M))  # static-block values
    for name, v in sorted(ids.items(), key=lambda kv: int(kv[1], 16)):
        if (typ, name) in have:
            out.append(f'  <public type="{typ}" name="{name}" id="0x{int(v, 16):08x}"/>')
out.append('</resources>')
with open(OUT, 'w', encoding='utf-8') as f:
    f.write('\n'.join(out) + '\n')
print('public.xml: %d fixed ids' % (len(out) - 3))
