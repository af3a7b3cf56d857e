#!/usr/bin/env python3
"""Rewrites android.support class references in an AAR's classes.jar to their AndroidX names, as
Gradle's Jetifier does (android.enableJetifier). Called by android-build.sh on every exploded AAR
outside androidx; a jar with no android/support reference is left as it is.

Only names in a class file's constant pool change (class names, descriptors and signatures are
UTF8 entries; other entries point at them by index), so no offset needs fixing.

usage: jetify.py <classes.jar>
"""
import re
import struct
import sys
import zipfile

# The support classes the served AARs use (SmartRefreshLayout 2.x on Maven Central is a support
# build). A name not listed here is reported, and stays as it was.
CLASSES = {
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
NAME = re.compile(r'android([/.])support\1[A-Za-z0-9_/.$]*?(?=[;<$]|$|[^A-Za-z0-9_/.$])')
unknown = set()


def mapped(m):
    sep = m.group(1)
    name = m.group(0).replace('.', '/')
    if name.startswith('android/support/annotation/'):
        new = 'androidx/annotation/' + name[len('android/support/annotation/'):]
    elif name in CLASSES:
        new = CLASSES[name]
    else:
        unknown.add(name)
        return m.group(0)
    return new.replace('/', sep)


def rewrite(b):
    count = struct.unpack('>H', b[8:10])[0]
    out = [b[:10]]
    i, k, changed = 10, 1, False
    while k < count:
        tag = b[i]
        if tag == 1:
            n = struct.unpack('>H', b[i + 1:i + 3])[0]
            raw = b[i + 3:i + 3 + n]
            try:
                s = raw.decode('utf-8', 'surrogatepass') if b'support' in raw else None
            except UnicodeDecodeError:  # modified UTF-8 with an encoded NUL: no class name
                s = None
            if s is not None and NAME.search(s):
                s = NAME.sub(mapped, s)
                raw = s.encode('utf-8', 'surrogatepass')
                changed = True
            out.append(bytes([1]) + struct.pack('>H', len(raw)) + raw)
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(b[i:i + size])
            i += size
            if tag in (5, 6):
                k += 1
        k += 1
    out.append(b[i:])
    return b''.join(out) if changed else None


def main(jar):
    with zipfile.ZipFile(jar) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    if not any(name.endswith('.class') and b'android/support/' in data
               for name, data in ((i.filename, d) for i, d in entries)):
        return
    done = 0
    with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as z:
        for info, data in entries:
            if info.filename.endswith('.class'):
                new = rewrite(data)
                if new is not None:
                    data, done = new, done + 1
            z.writestr(info, data)
    print('jetify: %s: %d class(es) rewritten' % (jar, done))
    for name in sorted(unknown):
        print('jetify: no AndroidX name for %s' % name, file=sys.stderr)


if __name__ == '__main__':
    main(sys.argv[1])
