#!/usr/bin/env python3
"""Rewrites the pom's <excludes> list: the source files that don't compile with the rest.

Compiles src/main/java and stubs/java with javac, drops every file that has an error, and
repeats until the rest compiles clean. Needs target/classpath.txt, target/aar-classes and the
R classes (`mvn -B initialize`, `mvn dependency:build-classpath -Dmdep.outputFile=target/classpath.txt`,
`bash build/prepare.sh target/excl`). Usage: build/excludes.py
"""
import os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
roots = ["src/main/java", "stubs/java"]
files = {}
for root in roots:
    for d, _, names in os.walk(root):
        for n in names:
            if n.endswith(".java"):
                p = os.path.join(d, n)
                files[os.path.abspath(p)] = os.path.relpath(p, root)
r = [os.path.join(d, n) for d, _, ns in os.walk("target/excl/r") for n in ns if n.endswith(".java")]
cp = "target/aar-classes:" + open("target/classpath.txt").read().strip()
keep = set(files)
while True:
    with tempfile.TemporaryDirectory() as out:
        args = ["javac", "-d", out, "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                "-XDsuppressNotes", "-cp", cp] + sorted(keep) + r
        res = subprocess.run(args, capture_output=True, text=True)
    bad = {os.path.abspath(m) for m in re.findall(r"^(/?[^\s:]+\.java):\d+: error:", res.stderr, re.M)}
    bad &= keep
    if res.returncode == 0:
        break
    if not bad:
        sys.exit("javac failed outside the candidates:\n" + res.stderr[-3000:])
    keep -= bad
    print(f"{len(keep)} compile, {len(files) - len(keep)} excluded", file=sys.stderr)
excluded = sorted(files[f] for f in set(files) - keep)
pom = open("pom.xml").read()
block = "".join(f"                        <exclude>{e.replace('$', '?')}</exclude>\n" for e in excluded)  # $ doesn't survive Maven
pom = re.sub(r"(<excludes>\n).*?(\s*</excludes>)", lambda m: m.group(1) + block.rstrip("\n") + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print(f"{len(excluded)} files excluded")
