#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar-files.

Each AAR's classes (classes.jar and libs/*.jar) go into this module's target/classes, so that the
launcher compiles and tests against them as one jar. Its AndroidManifest.xml and res/ go to
target/aar/NAME/, res/ fixed up so that Debian's aapt (aapt1, Android 10 framework) reads it:
- resource folders for API levels above 29 are left out (their values need a newer framework);
- <macro> values are put in place of each @macro/ reference and the macros dropped;
- <id name=..>, percentage <dimen>s and <attr format=.. name="android:x"/> are written as aapt1 wants;
- android:lStar (API 31) becomes a local attribute android_lStar, so R keeps its field names;
- "@id/ in layouts and other files becomes "@+id/.
"""
import io
import os
import re
import shutil
import zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
TARGET = os.path.join(HERE, "target")
FILES = os.path.join(TARGET, "aar-files")
CLASSES = os.path.join(TARGET, "classes")
OUT = os.path.join(TARGET, "aar")
MAX_API = 29


def add_classes(jar):
    with zipfile.ZipFile(jar) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.upper().startswith("META-INF/") and not name.endswith(".kotlin_module"):
                continue
            path = os.path.join(CLASSES, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


def fix_res(files, dst):
    macros = {}
    for name, data in files.items():
        if name.startswith("values") and name.endswith(".xml"):
            macros.update(re.findall(r'<macro name="([^"]+)">\s*([^<]*?)\s*</macro>', data.decode("utf-8")))
    for name, data in files.items():
        folder = name.split("/")[0]
        level = re.search(r"-v(\d+)(-|$)", folder)
        if level and int(level.group(1)) > MAX_API:
            continue
        path = os.path.join(dst, name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        if not name.endswith(".xml"):
            with open(path, "wb") as f:
                f.write(data)
            continue
        text = data.decode("utf-8")
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        if folder.startswith("values"):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r"<macro [^>]*>.*?</macro>", "", text, flags=re.S)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
        else:
            text = text.replace('"@id/', '"@+id/')
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def main():
    shutil.rmtree(OUT, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(os.listdir(FILES)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        dst = os.path.join(OUT, name)
        os.makedirs(dst)
        with zipfile.ZipFile(os.path.join(FILES, aar)) as z:
            res = {}
            for entry in z.namelist():
                if entry == "classes.jar" or entry.startswith("libs/") and entry.endswith(".jar"):
                    with z.open(entry) as f:
                        add_classes(io.BytesIO(f.read()))
                elif entry == "AndroidManifest.xml":
                    with open(os.path.join(dst, entry), "wb") as f:
                        f.write(z.read(entry))
                elif entry.startswith("res/") and not entry.endswith("/"):
                    res[entry[4:]] = z.read(entry)
            if res:
                fix_res(res, os.path.join(dst, "res"))


if __name__ == "__main__":
    main()
