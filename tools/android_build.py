#!/usr/bin/env python3
"""Android part of the Maven build (run by maven-antrun-plugin in generate-sources).

- unpacks the classes of every AAR in target/aars into target/classes;
- copies their res/ (with the rewrites Debian's aapt v1 needs) and runs aapt on the app's
  manifest and res with them, making com.classcast.studymantra.R, each library's R (values
  from the app's R.txt) and the resource package Robolectric loads;
- writes com/android/tools/test_config.properties for Robolectric.
Usage: android_build.py <target dir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")))
classes = os.path.join(target, "classes")
unpacked = os.path.join(target, "aar-unpacked")
gen = os.path.join(target, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.classcast.studymantra"
os.makedirs(classes, exist_ok=True)


def unzip_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/") and name.endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            body = jar.read(name)
            if name.startswith("META-INF/services/") and os.path.exists(out):
                with open(out, "rb") as f:
                    old = f.read()
                if body.strip() in old:
                    continue
                body = old.rstrip(b"\n") + b"\n" + body
            with open(out, "wb") as f:
                f.write(body)


def rewrite_values(text, lstar):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'(<attr name="android:[A-Za-z]+") format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[A-Za-z]+")', r"<attr \1", text)
    if lstar:
        text = text.replace('<attr name="android:lStar"', '<attr name="lStar"')
    return text


def copy_res(src, dest):
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        m = re.search(r"-v(\d+)", rel)
        if m and int(m.group(1)) >= 30:
            continue
        for fn in files:
            s = os.path.join(dirpath, fn)
            d = os.path.join(dest, rel, fn)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if fn.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                if rel.startswith("values"):
                    text = rewrite_values(text, True)
                else:
                    text = re.sub(r'="@id/', '="@+id/', text)
                    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                with open(d, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(s, d)


# 1. unpack the AARs (once each)
libs = []  # (package, res dir, R.txt)
for aar in aars:
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(unpacked, name)
    stamp = os.path.join(dest, ".done")
    with zipfile.ZipFile(aar) as z:
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            z.extractall(dest)
            if os.path.isdir(os.path.join(dest, "res")):
                copy_res(os.path.join(dest, "res"), os.path.join(dest, "res-aapt"))
            open(stamp, "w").close()
    for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
        if os.path.exists(jar):
            unzip_jar(jar, classes)
    manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(dest, "res-aapt")
    rtxt = os.path.join(dest, "R.txt")
    if package.startswith("android.support."):
        continue  # the old support library only lends GraphView its classes; its resources clash with androidx's
    libs.append((package, res if os.path.isdir(res) else None, rtxt if os.path.exists(rtxt) else None))

# 2. aapt: the app's R and the resource package
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
symbols = os.path.join(target, "r-symbols")
os.makedirs(symbols, exist_ok=True)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(root, "src/main/AndroidManifest.xml"),
       "-S", os.path.join(root, "src/main/res")]
for _, res, _ in libs:
    if res:
        cmd += ["-S", res]
assets = os.path.join(root, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk, "--output-text-symbols", symbols]
subprocess.run(cmd, check=True)

# 3. each library's R, with the app's values
values = {}
for line in open(os.path.join(symbols, "R.txt"), encoding="utf-8"):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    values[(rtype, name)] = (kind, value)
done = {APP_PACKAGE}
for package, _, rtxt in libs:
    if not rtxt or package in done:
        continue
    done.add(package)
    types = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, _ = parts
        if (rtype, name) in values:
            types.setdefault(rtype, []).append((name,) + values[(rtype, name)])
        elif name.endswith("_android_lStar") and (rtype, name.replace("_android_lStar", "_lStar")) in values:
            # android:lStar was renamed to lStar for aapt v1 (see rewrite_values)
            types.setdefault(rtype, []).append((name,) + values[(rtype, name.replace("_android_lStar", "_lStar"))])
    out = ["package %s;" % package, "public final class R {"]
    for rtype, entries in sorted(types.items()):
        out.append("  public static final class %s {" % rtype)
        for name, kind, value in entries:
            out.append("    public static %s %s = %s;" % (kind, name, value))
        out.append("  }")
    out.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("\n".join(out) + "\n")

# 4. Robolectric's resource configuration
props = os.path.join(classes, "com", "android", "tools", "test_config.properties")
os.makedirs(os.path.dirname(props), exist_ok=True)
with open(props, "w", encoding="utf-8") as f:
    f.write("android_resource_apk=%s\n" % apk)
    f.write("android_merged_manifest=%s\n" % os.path.join(root, "src/main/AndroidManifest.xml"))
    f.write("android_custom_package=%s\n" % APP_PACKAGE)
    if os.path.isdir(assets):
        f.write("android_merged_assets=%s\n" % assets)
