#!/usr/bin/env bash
# What Maven cannot do for an Android app: unpacks the AARs onto the class paths, links the
# resources with Debian's aapt (v1), writes the R classes and Robolectric's test_config.properties,
# and makes the self-signed certificate of the video server stand-in (stubs/videohost).
# Called by exec-maven-plugin in generate-sources: build-resources.sh BASEDIR TARGET FRAMEWORK_RES_APK
set -euo pipefail
base=$1
target=$2
framework=$3
app=com.ralvotra.lavacalola
work=$target/aar/unpacked
gen=$target/generated-sources/r
symbols=$target/symbols
rm -rf "$work" "$gen" "$symbols"
mkdir -p "$work" "$gen" "$symbols" "$target/classes" "$target/test-classes"

unpack_classes() { # aar-folder class-folder
    [ -f "$1/classes.jar" ] && unzip -qqo "$1/classes.jar" -d "$2"
    for jar in "$1"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d "$2"
    done
    return 0
}

# aapt v1 reads XML written for aapt2 only after these patches (on the unpacked copy alone).
patch_res() {
    find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g' {} +
    find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# Resource order: the app, then the AARs in the order the POM declares them (consumers first).
res_args=(-S "$base/src/main/res")
while read -r coordinate; do
    IFS=: read -r group artifact type version scope <<< "$coordinate"
    dir=$work/$artifact
    unzip -qo "$target/aar/main/$artifact-$version.aar" -d "$dir"
    unpack_classes "$dir" "$target/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        patch_res "$dir/res"
        res_args+=(-S "$dir/res")
    fi
done < <(grep -E ':aar:' "$target/aars.txt" | sed -E 's/^[[:space:]]+//; s/[[:space:]].*//')

# AARs that only the tests bring (androidx.test) go onto the test class path.
for aar in "$target"/aar/test/*.aar; do
    name=$(basename "$aar")
    [ -f "$target/aar/main/$name" ] && continue
    dir=$work/test-${name%.aar}
    unzip -qo "$aar" -d "$dir"
    unpack_classes "$dir" "$target/test-classes"
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${res_args[@]}" -A "$base/src/main/assets" \
    -J "$gen" --output-text-symbols "$symbols" -F "$target/lavacalola.ap_"

# Each library's R holds just the symbols of its own R.txt, valued from the app's R.txt; a package
# whose R is in the sources (androidx.cardview) keeps it.
python3 - "$base" "$work" "$symbols/R.txt" "$gen" "$app" <<'EOF'
import os, re, sys
base, work, app_symbols, gen, app = sys.argv[1:]
values = {}
for line in open(app_symbols):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    values[(rtype, name)] = (kind, value)
for artifact in sorted(os.listdir(work)):
    rtxt = os.path.join(work, artifact, "R.txt")
    manifest = os.path.join(work, artifact, "AndroidManifest.xml")
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    path = package.replace(".", "/") + "/R.java"
    if package == app or os.path.exists(os.path.join(base, "src/main/java", path)):
        continue
    types = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) < 3 or (parts[1], parts[2]) not in values:
            continue
        kind, value = values[(parts[1], parts[2])]
        if kind == "int[]":
            decl = "public static final int[] %s = %s;" % (parts[2], value.replace("{ ", "{").replace(" }", "}"))
        else:
            decl = "public static final int %s = %s;" % (parts[2], value)
        types.setdefault(parts[1], []).append(decl)
    out = os.path.join(gen, path)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for rtype, decls in types.items():
            f.write("  public static final class %s {\n" % rtype)
            f.writelines("    %s\n" % d for d in decls)
            f.write("  }\n")
        f.write("}\n")
EOF

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/lavacalola.ap_
android_custom_package=$app
EOF

# The video server stand-in's certificate for localhost, and a trust store that holds it.
host=$target/videohost
if [ ! -f "$host/truststore.p12" ]; then
    mkdir -p "$host"
    keytool -genkeypair -alias localhost -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=localhost -ext SAN=dns:localhost \
        -keystore "$host/keystore.p12" -storetype PKCS12 -storepass changeit -keypass changeit
    keytool -exportcert -alias localhost -keystore "$host/keystore.p12" -storepass changeit \
        -file "$host/localhost.cer"
    keytool -importcert -noprompt -alias localhost -file "$host/localhost.cer" \
        -keystore "$host/truststore.p12" -storetype PKCS12 -storepass changeit
fi
