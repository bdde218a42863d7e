#!/usr/bin/env bash
# Helper for building an Android app with plain Maven (no Gradle, no Android SDK).
#
#   aar-tool.sh classes <aar-dir> <dest-dir>
#       Unpacks classes.jar (and libs/*.jar) of every *.aar in <aar-dir> into <dest-dir>
#       (e.g. target/classes, so that Maven packs them into the module's jar, or
#       target/test-classes, so that they are on the test class path).
#
#   aar-tool.sh aapt <aar-dir> <work-dir> <manifest> <app-res-dir> <r-java-dir> <resources-apk> <test-config-dir>
#       Unpacks res/ and AndroidManifest.xml of every *.aar in <aar-dir> into <work-dir>,
#       runs Debian's aapt over the app's res/ plus every library's res/ (app first),
#       generating R.java for the app package and (via --extra-packages) for the packages
#       named in AAPT_EXTRA_PACKAGES (colon-separated), and the compiled resources apk; then writes
#       <test-config-dir>/com/android/tools/test_config.properties for Robolectric.
#
#   aar-tool.sh sources <src-dir> <exclude-list> <dest-dir>
#       Copies <src-dir> to <dest-dir> less the R*.java pieces (aapt makes the one R of each package)
#       and less each path (file, folder or glob, relative to <src-dir>) listed in <exclude-list>:
#       the files that do not compile yet. Blank lines and lines starting with # are skipped.
#
# Needs: bash, the JDK's `jar` (JAR env var or $JAVA_HOME/bin/jar or PATH), and
# `aapt` + /usr/share/android-framework-res/framework-res.apk
# (apt-get install -y aapt android-framework-res). Override with AAPT / FRAMEWORK_RES.
set -euo pipefail

JAR=${JAR:-}
if [ -z "$JAR" ]; then
  if [ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/jar" ]; then JAR=$JAVA_HOME/bin/jar; else JAR=jar; fi
fi
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

abs() { (cd "$(dirname "$1")" && printf '%s/%s\n' "$(pwd -P)" "$(basename "$1")"); }

# unzip_into <zip> <dest> [entries...]: extract (all or the named entries of) a zip with the JDK's jar tool
unzip_into() {
  local zip dest
  zip=$(abs "$1"); dest=$2; shift 2
  mkdir -p "$dest"
  (cd "$dest" && "$JAR" xf "$zip" "$@")
}

cmd=${1:?command}; shift
case "$cmd" in
  classes)
    aar_dir=$1; dest=$2
    mkdir -p "$dest"
    shopt -s nullglob
    tmp=$(mktemp -d "${TMPDIR:-/tmp}/aar-classes.XXXXXX")
    trap 'rm -rf "$tmp"' EXIT
    n=0
    for aar in "$aar_dir"/*.aar; do
      rm -rf "$tmp"/*
      unzip_into "$aar" "$tmp" classes.jar libs
      for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip_into "$j" "$dest"
      done
      n=$((n+1))
    done
    rm -f "$dest/META-INF/MANIFEST.MF"
    echo "aar-tool: unpacked the classes of $n AAR(s) from $aar_dir into $dest"
    ;;
  aapt)
    aar_dir=$1; work=$2; manifest=$3; app_res=$4; r_dir=$5; apk=$6; test_cfg_dir=$7
    shopt -s nullglob
    rm -rf "$work" "$r_dir"
    mkdir -p "$work" "$r_dir" "$(dirname "$apk")"
    res_args=(-S "$app_res")
    for aar in "$aar_dir"/*.aar; do
      name=$(basename "$aar" .aar)
      unzip_into "$aar" "$work/$name" AndroidManifest.xml res R.txt
      # aapt (v1) rejects <attr name="android:x" format="..."/> inside <declare-styleable>
      # ("Attribute android:x has already been defined"; aapt2 accepts it: constraintlayout 2.x
      # has such attrs). A format on a reference to a framework attribute means nothing: drop it.
      if [ "${AAPT_FIX_ATTR_FORMATS:-1}" = 1 ] && [ -d "$work/$name/res" ]; then
        for v in "$work/$name"/res/values*/*.xml; do
          if grep -q -E '<attr (format="[^"]*" name="android:|name="android:[^"]*" format=)' "$v"; then
            sed -i -E -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
                      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' "$v"
            echo "aar-tool: dropped format= from android: attrs in $v"
          fi
        done
      fi
      if [ -d "$work/$name/res" ] && [ -n "$(ls -A "$work/$name/res")" ]; then
        # aapt (v1) does not know the short form <id name="x"/> (lifecycle, savedstate)
        for v in "$work/$name"/res/values*/*.xml; do
          sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$v"
        done
        res_args+=(-S "$work/$name/res")
      fi
    done
    # some library layouts (material's time picker) name an @id before the layout that defines it with @+id:
    # declare every id that the library layouts define, once, in a res folder of its own
    mkdir -p "$work/_ids/res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      cat "$work"/*/res/layout*/*.xml 2>/dev/null | grep -o '@+id/[A-Za-z0-9_]*' | sort -u \
        | sed 's#@+id/\(.*\)#  <item type="id" name="\1"/>#'
      echo '</resources>'; } > "$work/_ids/res/values/ids.xml"
    res_args+=(-S "$work/_ids/res")
    extra=${AAPT_EXTRA_PACKAGES:-}
    packages=(${extra//:/ })
    set -x
    "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
      -M "$manifest" "${res_args[@]}" \
      -I "$FRAMEWORK_RES" \
      -J "$r_dir" ${extra:+--extra-packages "$extra"} \
      -F "$apk"
    { set +x; } 2>/dev/null
    app_pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
    mkdir -p "$test_cfg_dir/com/android/tools"
    cat > "$test_cfg_dir/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(abs "$apk")
android_merged_manifest=$(abs "$manifest")
android_custom_package=$app_pkg
PROPS
    echo "aar-tool: R.java for $app_pkg and ${#packages[@]} library package(s) in $r_dir; resources in $apk"
    ;;
  sources)
    src=$1; list=$2; dest=$3
    rm -rf "$dest"; mkdir -p "$dest"
    cp -a "$src/." "$dest/"
    find "$dest" -name 'R.java' -o -name 'R.[0-9].java' | xargs -r rm -f
    n=0
    while IFS= read -r line || [ -n "$line" ]; do
      line=${line%%#*}; line=$(echo "$line" | xargs)
      [ -n "$line" ] || continue
      (cd "$dest" && rm -rf $line)
      n=$((n+1))
    done < "$list"
    echo "aar-tool: copied $src to $dest less the R pieces and $n excluded path(s) of $list"
    ;;
  *) echo "unknown command $cmd" >&2; exit 2;;
esac
