#!/usr/bin/env python3
"""Does the Android part of the Maven build, in generate-sources.

Usage: android-res.py PROJECT_DIR AARS_DIR TARGET_DIR TEST_AARS_DIR

- Empties target/classes and target/test-classes (see main()), then unzips each AAR's classes.jar and libs/*.jar into target/classes, so the libraries' classes are
  on the compile and test class paths.
- Stages each AAR's res/ (rewriting <id name="x"/> to the <item type="id"/> form Debian's aapt
  reads) and runs aapt over the app's res and theirs: R.java for the app and every library package
  into target/generated-sources/r, the resource package into target/resources.ap_.
- Unzips the classes of the AARs that only the tests use (TEST_AARS_DIR less AARS_DIR) into
  target/test-classes.
- Writes com/android/tools/test_config.properties, which tells Robolectric where the manifest and
  the resource package are.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"


def unzip_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/"):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(name))


def stage_res(aar, name, dest):
    """Copies res/ out of the AAR; returns the staged folder, or None when it has none."""
    out = os.path.join(dest, name)
    found = False
    for entry in aar.namelist():
        if not entry.startswith("res/") or entry.endswith("/"):
            continue
        data = aar.read(entry)
        if entry.endswith(".xml") and entry.startswith("res/values"):
            text = data.decode("utf-8")
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
            data = text.encode("utf-8")
        path = os.path.join(out, entry[len("res/"):])
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(data)
        found = True
    return out if found else None


def main():
    project, aars_dir, target, test_aars_dir = sys.argv[1:5]
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    staged = os.path.join(target, "aar-res")
    gen = os.path.join(target, "generated-sources", "r")
    # R's ids are constants that javac copies into every class using them, and the compiler
    # recompiles only changed sources: start from empty class folders, so all of it is rebuilt.
    for folder in (classes, test_classes, staged, gen):
        shutil.rmtree(folder, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(gen, exist_ok=True)

    res_dirs, packages = [], []
    for file in sorted(os.listdir(aars_dir)):
        if not file.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(aars_dir, file)) as aar:
            names = aar.namelist()
            if "classes.jar" in names:
                unzip_jar(aar.read("classes.jar"), classes)
            for entry in names:
                if entry.startswith("libs/") and entry.endswith(".jar"):
                    unzip_jar(aar.read(entry), classes)
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            has_r = "R.txt" in names and aar.read("R.txt").strip()
            res = stage_res(aar, file[:-len(".aar")], staged)
            if res:
                res_dirs.append(res)
            if res or has_r:
                packages.append(package)

    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK_RES, "-J", gen, "-F", apk,
           "-S", os.path.join(project, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)

    for file in sorted(set(os.listdir(test_aars_dir)) - set(os.listdir(aars_dir))):
        with zipfile.ZipFile(os.path.join(test_aars_dir, file)) as aar:
            if "classes.jar" in aar.namelist():
                unzip_jar(aar.read("classes.jar"), test_classes)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath(manifest))
        f.write("android_resource_apk=%s\n" % os.path.abspath(apk))


if __name__ == "__main__":
    main()
