#!/usr/bin/env python3
"""Prepares the launcher's build (run by Maven at generate-sources, from app.xml).

1. Links every source under src/main/java into target/src-included, except the files that README.md
   lists under "Left out of the build": the one list of first-commit files not yet compiled.
2. Links the resources with Debian's aapt (src/main/res and the res/ of every AAR that build/aars
   unpacked, against /usr/share/android-framework-res/framework-res.apk): R classes for the launcher
   and each AAR's package go to target/generated-sources/r, the linked resources to
   target/resources.ap_.
3. Writes com/android/tools/test_config.properties, from which Robolectric reads those resources.
"""
import os
import re
import shutil
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
JAVA = os.path.join(ROOT, "src", "main", "java")
INCLUDED = os.path.join(TARGET, "src-included")
AARS = os.path.join(ROOT, "build", "aars", "target", "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
RES_APK = os.path.join(TARGET, "resources.ap_")


def left_out():
    """The paths (from the checkout's root) that README.md's left-out list names."""
    listed, inside = set(), False
    with open(os.path.join(ROOT, "README.md"), encoding="utf-8") as f:
        for line in f:
            if line.startswith("## "):
                inside = line.strip() == "## Left out of the build"
            elif inside:
                m = re.match(r"- `(src/main/java/[^`]+)`", line)
                if m:
                    listed.add(m.group(1))
    return listed


def link_sources():
    skip = left_out()
    shutil.rmtree(INCLUDED, ignore_errors=True)
    for folder, _, files in os.walk(JAVA):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, ROOT)
            if rel in skip or not name.endswith((".java", ".kt")):
                continue
            link = os.path.join(INCLUDED, os.path.relpath(path, JAVA))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(path, link)
    os.makedirs(INCLUDED, exist_ok=True)


def link_resources():
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "-F", RES_APK,
               "-S", os.path.join(ROOT, "src", "main", "res")]
    packages = []
    for name in sorted(os.listdir(AARS)):
        res = os.path.join(AARS, name, "res")
        with open(os.path.join(AARS, name, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if os.path.isdir(res):
            command += ["-S", res]
            packages.append(package)
    command += ["--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(command, check=True)


def write_test_config():
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_resource_apk={RES_APK}\nandroid_merged_manifest={MANIFEST}\n"
                "android_custom_package=dralalio.launcher\n")


if __name__ == "__main__":
    link_sources()
    if "--sources-only" not in sys.argv:
        link_resources()
        write_test_config()
