"""Copies an Android res/ folder, rewriting what Debian's aapt v1 (API 29) cannot read."""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]
API = re.compile(r'-v(\d+)(?=-|$)')


def values(text):
    # <id name="x"/> becomes an item of type id.
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    # Framework attrs inside declare-styleable lose their format.
    def styleable(m):
        body = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")', r'\1\2', m.group(0))
        body = re.sub(r'(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'\1', body)
        return body
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
    # API 31 android:lStar becomes an own attr, so R.styleable.*_android_lStar still exists.
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = text.replace('android:lStar=', 'lStar_unused=')
    # Percent dimens are fractions.
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*([0-9.]+%)\s*</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


macros = {}
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith('.xml') and os.path.basename(root).startswith('values'):
            for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()

for root, _, files in os.walk(src):
    folder = os.path.basename(root)
    rel = os.path.relpath(root, src)
    m = API.search(folder)
    if m and int(m.group(1)) >= 30:
        continue
    out = os.path.join(dst, rel)
    os.makedirs(out, exist_ok=True)
    for f in files:
        p = os.path.join(root, f)
        if not f.endswith('.xml'):
            shutil.copy(p, out)
            continue
        text = open(p, encoding='utf-8').read()
        text = re.sub(r'<macro\s+name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda k: macros.get(k.group(1), k.group(0)), text)
        if folder.startswith('values'):
            text = values(text)
        else:
            text = text.replace('"@id/', '"@+id/')
        open(os.path.join(out, f), 'w', encoding='utf-8').write(text)
