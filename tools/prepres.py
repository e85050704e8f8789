#!/usr/bin/env python3
"""Copies an AAR's res/ folder, rewriting the aapt2-only syntax that Debian's aapt (v1) rejects.
Usage: prepres.py <src res dir> <dest res dir>"""
import os, re, shutil, sys

MAX_V = int(os.environ.get("AAPT_MAX_RES_V", "29"))
src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
for folder in sorted(os.listdir(src)):
    m = re.search(r"-v(\d+)", folder)
    if m and int(m.group(1)) > MAX_V:
        continue
    os.makedirs(os.path.join(dst, folder), exist_ok=True)
    for name in os.listdir(os.path.join(src, folder)):
        s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
        if not name.endswith(".xml"):
            shutil.copyfile(s, d)
            continue
        text = open(s, encoding="utf-8").read()
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
        text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        if folder.startswith("layout"):
            text = re.sub(r'"@id/', '"@+id/', text)
        open(d, "w", encoding="utf-8").write(text)
