"""Merges the libraries' manifests into the app's, as Android's manifest merger does, for
Robolectric (which reads one merged manifest): application components and their meta-data."""
import glob, sys, xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', 'http://schemas.android.com/tools')
app_manifest, out = sys.argv[1], sys.argv[2]
root = ET.parse(app_manifest).getroot()
package = root.get('package')
app = root.find('application')


def strip_tools(e):
    for name in [n for n in e.attrib if n.startswith('{http://schemas.android.com/tools}')]:
        del e.attrib[name]
    for c in e:
        strip_tools(c)


def key(e):
    return e.tag, e.get(A + 'name')


def merge(into, child):
    for old in into:
        if key(old) == key(child):
            for c in child:
                merge(old, c)
            return
    into.append(child)


for path in sorted(glob.glob('target/aar/*/AndroidManifest.xml')):
    text = open(path, encoding='utf-8').read().replace('${applicationId}', package)
    lib = ET.fromstring(text).find('application')
    for child in lib if lib is not None else []:
        strip_tools(child)
        merge(app, child)
ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)
