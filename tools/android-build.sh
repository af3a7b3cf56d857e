#!/usr/bin/env bash
# Helper for the Maven build (no Gradle, no Android SDK). Called by maven-antrun-plugin.
#   android-build.sh libs  <builddir>   AARs in <builddir>/aar-files/*.aar -> <builddir>/aars/<name>/,
#                                        their classes.jar (+ libs/*.jar) unzipped into <builddir>/classes
#   android-build.sh tlibs <builddir>   same for test AARs (androidx.test:monitor), into <builddir>/test-classes
#   android-build.sh res <srcmain> <builddir> <aarsdir> <extra packages a:b:c>
#                                        runs Debian's aapt (aapt1) over the app's res and every AAR's res,
#                                        writes R.java for every package, the resource apk and
#                                        com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# aapt1 (Debian's aapt, platform 10) rejects some aapt2-era syntax found in AAR and app resources:
#  - <id name="x"/> in values        -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> inside declare-styleable ("already defined") -> drop format
#  - a reference "@id/x" to an id declared (@+id/x) further down the same file -> "@+id/x"
aapt1_fixups() {
  local res=$1
  find "$res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  compgen -G "$res/values*/*.xml" >/dev/null || return 0
  sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    "$res"/values*/*.xml
}

explode() { # $1 = dir with *.aar, $2 = dir for exploded AARs, $3 = classes destination
  local from=$1 to=$2 dest=$3 a n j
  [ -d "$from" ] || return 0
  mkdir -p "$to" "$dest"
  for a in "$from"/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar)
    if [ ! -d "$to/$n" ] || [ "$a" -nt "$to/$n" ]; then
      rm -rf "$to/$n"; mkdir -p "$to/$n"; unzip -qo "$a" -d "$to/$n"
      [ -d "$to/$n/res" ] && aapt1_fixups "$to/$n/res"
      # support-library builds (SmartRefreshLayout 2.x on Maven Central) get AndroidX names, as
      # Jetifier does; AndroidX's own AARs are left alone (androidx.core keeps android.support.v4.os.*)
      case $n in androidx.*) ;; *)
        [ -f "$to/$n/classes.jar" ] && python3 "$(dirname "$0")/jetify.py" "$to/$n/classes.jar" ;;
      esac
      touch "$to/$n"
    fi
    for j in "$to/$n/classes.jar" "$to/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
  done
  return 0
}

cmd=$1; shift
case $cmd in
libs)  explode "$1/aar-files" "$1/aars" "$1/classes" ;;
tlibs) explode "$1/aar-files" "$1/aars" "$1/test-classes" ;;
res)
  SRCMAIN=$1; OUT=$2; AARS=$3; APP_EXTRA=${4:-}
  command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
  [ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
  # Compile a copy of the app's res. aapt1 knows no res/navigation folder: each
  # res/navigation/X.xml becomes res/xml/navigation_X.xml plus a values alias
  # <item type="navigation" name="X">@xml/navigation_X</item>, so R.navigation.X still exists
  # (and its id can be fixed in public.xml); Resources.getXml() follows the alias.
  APPRES=$OUT/android/res
  rm -rf "$APPRES"; mkdir -p "$APPRES"
  cp -r "$SRCMAIN/res/." "$APPRES/"
  if compgen -G "$APPRES/navigation*/*.xml" >/dev/null; then
    mkdir -p "$APPRES/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      for f in "$APPRES"/navigation*/*.xml; do
        dir=$(basename "$(dirname "$f")"); n=$(basename "$f" .xml)
        mkdir -p "$APPRES/${dir/navigation/xml}"
        mv "$f" "$APPRES/${dir/navigation/xml}/navigation_$n.xml"
        [ "$dir" = navigation ] && echo "  <item type=\"navigation\" name=\"$n\">@xml/navigation_$n</item>"
      done
      echo '</resources>'; } > "$APPRES/values/aapt1_navigation_aliases.xml"
    rmdir "$APPRES"/navigation* 2>/dev/null || true
  fi
  # data-binding layouts (<layout> root): strip <layout>/<data>, tag root and bound views
  python3 "$(dirname "$0")/db-layouts.py" "$APPRES"
  aapt1_fixups "$APPRES"

  RES_ARGS=(-S "$APPRES"); PKGS=(); RES_DIRS=("$APPRES")
  for d in "$AARS"/*/; do
    d=${d%/}
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res") && RES_DIRS+=("$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")   # AAR classes.jar carries no R class: aapt writes one per package
  done
  # ids recorded in the checked-in R$* files and ColorResources stay as they were
  mkdir -p "$APPRES/values"
  python3 "$(dirname "$0")/gen-public-xml.py" "$SRCMAIN/java" "$APPRES/values/public.xml" "${RES_DIRS[@]}"
  EXTRA=$(printf '%s\n' "${PKGS[@]}" ${APP_EXTRA//:/ } | sort -u | paste -sd: -)
  ASSETS=(); [ -d "$SRCMAIN/assets" ] && ASSETS=(-A "$SRCMAIN/assets")
  mkdir -p "$OUT/generated-sources/r" "$OUT/android"
  aapt package -f -m --auto-add-overlay \
    -M "$SRCMAIN/AndroidManifest.xml" \
    "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -I "$FRAMEWORK" \
    --extra-packages "$EXTRA" \
    -J "$OUT/generated-sources/r" \
    -F "$OUT/android/resources.ap_"
  mkdir -p "$OUT/test-classes/com/android/tools"
  cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$SRCMAIN/AndroidManifest.xml
android_merged_resources=$APPRES
android_merged_assets=$SRCMAIN/assets
android_resource_apk=$OUT/android/resources.ap_
PROPS
  echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res folders; R classes for $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra packages"
  ;;
*) echo "unknown command $cmd" >&2; exit 2 ;;
esac
