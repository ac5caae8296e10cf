#!/usr/bin/env python3
"""Build step the pom runs at generate-sources, after the AARs are copied to target/aars.

Unpacks each AAR's classes into target/classes, rewrites its res/ for Debian's aapt v1, runs aapt
on src/main/res plus those resources (R for the manifest package and every library package) and
writes Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.abspath(__file__))
TARGET = os.path.join(ROOT, 'target')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APK = os.path.join(TARGET, 'resources.ap_')


def unpack_classes(aar, into):
    for name in aar.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            with zipfile.ZipFile(aar.open(name)) as jar:
                members = [m for m in jar.namelist() if m != 'META-INF/MANIFEST.MF']
                jar.extractall(into, members)


def copy_res(aar, into):
    """aapt v1 reads neither <id name=.../>, format= on android: attrs, nor forward @id refs."""
    for name in aar.namelist():
        if not name.startswith('res/') or name.endswith('/'):
            continue
        data = aar.read(name)
        folder = name.split('/')[1]
        if name.endswith('.xml'):
            text = data.decode('utf-8')
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
            elif folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            data = text.encode('utf-8')
        path = os.path.join(into, name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as out:
            out.write(data)


def main():
    classes = os.path.join(TARGET, 'classes')
    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs = [], []
    for path in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        with zipfile.ZipFile(path) as aar:
            unpack_classes(aar, classes)
            manifest = aar.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            into = os.path.join(res_root, os.path.basename(path)[:-4])
            copy_res(aar, into)
            if os.path.isdir(os.path.join(into, 'res')):
                res_dirs.append(os.path.join(into, 'res'))
                packages.append(package)

    generated = os.path.join(TARGET, 'generated-sources', 'r')
    os.makedirs(generated, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '-J', generated, '-M', MANIFEST,
               '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for res in res_dirs:
        command += ['-S', res]
    command += ['--auto-add-overlay', '--extra-packages', ':'.join(sorted(set(packages))),
                '-I', FRAMEWORK, '-F', APK]
    subprocess.run(command, check=True)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write(f'android_resource_apk={APK}\n'
                  f'android_merged_manifest={MANIFEST}\n'
                  'android_custom_package=no.velvavan.stations\n')


if __name__ == '__main__':
    main()
