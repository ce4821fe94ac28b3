#!/bin/sh
# Unpacks the AAR libraries that Maven copied into <target>/aar (main) and <target>/aar-test,
# puts their classes beside the project's own, and links the app's resources with theirs:
# aapt writes every R.java to <target>/generated-sources/r and the resource table that
# Robolectric loads to <target>/resources.ap_.
set -e
top=$(cd "$(dirname "$0")/.." && pwd)
cd "${1:-$top/target}"
res= pkgs=com.lzy.okgo
for aar in aar/*.aar aar-test/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  case $aar in aar-test/*) out=test-classes ;; *) out=classes ;; esac
  mkdir -p "$out"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'; fi
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # androidx (brought by easypermissions) redefines the support library's attributes with
    # other formats: its classes get an R from the support resources of the same names.
    case $aar in */androidx.*) ;; *) res="$res -S $d/res" ;; esac
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" $res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "$pkgs" -F resources.ap_
