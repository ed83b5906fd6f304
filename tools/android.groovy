// Android build steps that plain Maven lacks, run by gmavenplus at generate-sources:
// 1. resolves the AARs named in the property android.dependencies the way Gradle does (highest version wins,
//    "[x]" read as "at least x", a pom-packaged root is a platform) and puts their classes on the class path;
// 2. links the app's and the libraries' resources with Debian's aapt into R classes and target/resources.ap_;
// 3. writes Robolectric's test_config.properties.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.VersionRangeRequest
import java.util.zip.ZipFile

def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def target = new File(project.build.directory)
def base = project.basedir

def fetch = { String g, String a, String v, String ext ->
    try {
        system.resolveArtifact(repoSession, new ArtifactRequest(
                new org.eclipse.aether.artifact.DefaultArtifact(g, a, '', ext, v), repos, null)).artifact.file
    } catch (Exception ignored) { null }
}
def cmp = { String x, String y -> new ComparableVersion(x) <=> new ComparableVersion(y) }
def clean = { String v -> v?.replaceAll(/[\[\]()]/, '')?.split(',')?.find { it } }

def poms = [:]
def readPom = { String g, String a, String v ->
    def key = "$g:$a:$v".toString()
    if (poms.containsKey(key)) return poms[key]
    def file = fetch(g, a, v, 'pom')
    def info = null
    if (file) {
        def xml = new groovy.xml.XmlSlurper().parse(file)
        def props = ['project.version': v, 'project.groupId': g, 'pom.version': v]
        xml.properties.'*'.each { props[it.name()] = it.text() }
        def sub = { String s -> s?.replaceAll(/\$\{([^}]+)\}/) { all, k -> props[k] ?: all } }
        def entry = { d -> [g: sub(d.groupId.text()), a: sub(d.artifactId.text()), v: clean(sub(d.version.text())),
                           scope: d.scope.text() ?: 'compile', optional: d.optional.text() == 'true'] }
        info = [packaging: xml.packaging.text() ?: 'jar',
                deps: xml.dependencies.dependency.collect(entry),
                managed: xml.dependencyManagement.dependencies.dependency.collect(entry)]
    }
    poms[key] = info
    info
}
// the next served version at or above v, where v itself is missing
def served = { String g, String a, String v ->
    if (readPom(g, a, v)) return v
    def versions = system.resolveVersionRange(repoSession, new VersionRangeRequest(
            new org.eclipse.aether.artifact.DefaultArtifact(g, a, '', 'pom', "[$v,)"), repos, null)).versions
    def next = versions.collect { it.toString() }.find { readPom(g, a, it) }
    if (!next) log.warn("android: no served version of $g:$a at or above $v")
    next
}

def resolveGraph = { List<String> roots ->
    def selected = [:], constraints = [:], queue = []
    def request = { String ga, String v ->
        if (!v) return
        if (constraints[ga] && cmp(constraints[ga], v) > 0) v = constraints[ga]
        if (!selected[ga] || cmp(v, selected[ga]) > 0) { selected[ga] = v; queue << ga }
    }
    def constrain = { String ga, String v ->
        if (!v || (constraints[ga] && cmp(constraints[ga], v) >= 0)) return
        constraints[ga] = v
        if (selected[ga] && cmp(v, selected[ga]) > 0) { selected[ga] = v; queue << ga }
    }
    def platforms = [] as Set
    roots.each { def (g, a, v) = it.split(':'); request("$g:$a".toString(), v) }
    while (queue) {
        def ga = queue.remove(0)
        def (g, a) = ga.split(':')
        def v = served(g, a, selected[ga])
        if (!v) { selected.remove(ga); continue }
        selected[ga] = v
        def info = readPom(g, a, v)
        info.managed.each { constrain("$it.g:$it.a".toString(), it.v) }
        if (info.packaging == 'pom' && info.managed) { platforms << ga; continue }
        info.deps.findAll { it.scope in ['compile', 'runtime'] && !it.optional }
                .each { request("$it.g:$it.a".toString(), it.v) }
    }
    selected.findAll { ga, v -> !(ga in platforms) }
}

def unzip = { File zip, File dir ->
    if (dir.isDirectory()) return dir
    def tmp = new File(dir.path + '.tmp'); tmp.deleteDir()
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(tmp, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { o -> z.getInputStream(e).withCloseable { o << it } }
        }
    }
    tmp.renameTo(dir)
    dir
}

// Debian's aapt is Android 10's: make a library's res readable by it
def newerThanQ = ['lStar', 'fontVariationSettings', 'ttcIndex', 'fontProviderSystemFontFamily'] as Set
def fixRes = { File res ->
    res.eachDir { d -> if (d.name =~ /-v(3\d|[4-9]\d)\b/) d.deleteDir() }
    def macros = [:], fractions = []
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        f.text.findAll(/(?s)<macro name="([^"]+)">(.*?)<\/macro>/) { all, n, body -> macros[n] = body.trim() }
        f.text.findAll(/<dimen name="([^"]+)">\d+%<\/dimen>/) { all, n -> fractions << n }
    }
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.text, orig = text
        text = text.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
        macros.each { n, body -> text = text.replace("@macro/$n", body) }
        text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        text = text.replaceAll(/<dimen name="([^"]+)">(\d+)%<\/dimen>/, '<item name="$1" type="fraction">$2%</item>')
        fractions.each { n -> text = text.replace("@dimen/$n<", "@fraction/$n<").replace("@dimen/$n\"", "@fraction/$n\"") }
        if (f.parentFile.name.startsWith('layout')) text = text.replaceAll(/"@id\//, '"@+id/')
        newerThanQ.each { attr ->
            text = text.replaceAll(/<attr name="android:$attr"\s*\/>/, "<attr name=\"android_$attr\" format=\"string\"/>")
            text = text.replaceAll(/(?s)<item name="android:$attr">.*?<\/item>/, '')
            text = text.replaceAll(/\s+android:$attr="[^"]*"/, '')
        }
        if (f.name == 'values.xml') {   // constraintlayout 2.0.1: android: attrs declared twice or with a format
            text = text.replaceAll(/<attr (format="[^"]+" )?name="(android:[^"]+)"( format="[^"]+")?\s*\/>/, '<attr name="$2"/>')
            text = text.replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String s ->
                def seen = [] as Set
                s.replaceAll(/<attr name="(android:[^"]+)"\/>\s*/) { all, n -> seen.add(n) ? all : '' }
            }
        }
        if (text != orig) f.text = text
    }
}

// 1. class path
def aars = []
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def artifacts = new LinkedHashSet(project.resolvedArtifacts)
def swap = { org.apache.maven.artifact.Artifact old, File jar, String scope, String classifier ->
    def art = new DefaultArtifact(old.groupId, old.artifactId, old.version, scope, 'jar', classifier, handler)
    art.file = jar
    art.resolved = true
    art
}
def addAar = { String g, String a, String v, File aar, String scope ->
    def dir = unzip(aar, new File(target, "aars/$g-$a-$v"))
    def res = new File(dir, 'res')
    if (res.isDirectory() && !new File(dir, '.fixed').exists()) { fixRes(res); new File(dir, '.fixed').text = '' }
    aars << dir
    def added = []
    def probe = new DefaultArtifact(g, a, v, scope, 'jar', null, handler)
    if (new File(dir, 'classes.jar').exists()) added << swap(probe, new File(dir, 'classes.jar'), scope, null)
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.eachWithIndex { j, i ->
        added << swap(probe, j, scope, "lib$i")
    }
    added
}
// AARs that Maven itself resolved (Robolectric's androidx.test:monitor)
artifacts.findAll { it.type == 'aar' || it.file?.name?.endsWith('.aar') }.each { old ->
    artifacts.remove(old)
    artifacts.addAll(addAar(old.groupId, old.artifactId, old.version, old.file, old.scope))
}
['android.dependencies': 'compile', 'android.test.dependencies': 'test'].each { prop, scope ->
    def roots = (project.properties[prop] ?: '').split(/\s+/).findAll { it }
    if (!roots) return
    resolveGraph(roots).each { ga, v ->
        def (g, a) = ga.split(':')
        def have = artifacts.find { it.groupId == g && it.artifactId == a }
        if (have && cmp(have.version, v) >= 0) return
        if (have) artifacts.removeAll { it.groupId == g && it.artifactId == a }
        def packaging = readPom(g, a, v).packaging
        def aar = packaging == 'aar' ? fetch(g, a, v, 'aar') : null
        if (aar) { artifacts.addAll(addAar(g, a, v, aar, scope)); return }
        def jar = fetch(g, a, v, 'jar')
        if (!jar && packaging != 'pom') aar = fetch(g, a, v, 'aar')
        if (aar) { artifacts.addAll(addAar(g, a, v, aar, scope)); return }
        if (jar) artifacts << swap(new DefaultArtifact(g, a, v, scope, 'jar', null, handler), jar, scope, null)
    }
}
project.resolvedArtifacts = artifacts

// 2. resources
def gen = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def symbols = new File(target, 'r-symbols')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appPackage = (manifest.text =~ /package="([^"]+)"/)[0][1]
def withRes = aars.findAll { new File(it, 'res').isDirectory() && new File(it, 'res').list().length > 0 }
gen.deleteDir(); gen.mkdirs(); symbols.mkdirs()
// Debian's aapt has no navigation type: graphs go in as xml with the same names
def appRes = new File(target, 'app-res')
appRes.deleteDir()
new File(base, 'src/main/res').eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = base.toPath().resolve('src/main/res').relativize(f.toPath()).toString().replaceFirst(/^navigation/, 'xml')
    def out = new File(appRes, rel)
    out.parentFile.mkdirs()
    if (f.name.endsWith('.xml')) out.text = f.text.replace('@navigation/', '@xml/') else out.bytes = f.bytes
}
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', manifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', gen.path, '-F', apk.path, '--output-text-symbols', symbols.path, '-S', appRes.path]
withRes.each { cmd += ['-S', new File(it, 'res').path] }
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")

// the final ids, then one R per library package from its own R.txt
def finalIds = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) finalIds["${m[0][2]} ${m[0][3]}".toString()] = m[0][4]
}
def appR = new File(gen, appPackage.replace('.', '/') + '/R.java')
def navIds = finalIds.findAll { k, v -> k.startsWith('xml ') && new File(base, "src/main/res/navigation/${k.substring(4)}.xml").exists() }
if (navIds) {
    appR.text = appR.text.replaceFirst(/(public final class R \{)/, '$1\n    public static final class navigation {\n' +
            navIds.collect { k, v -> "        public static final int ${k.substring(4)}=$v;" }.join('\n') + '\n    }')
}
def done = [appPackage] as Set
withRes.each { dir ->
    def rtxt = new File(dir, 'R.txt')
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    if (!pkg || !rtxt.exists() || !done.add(pkg)) return
    def types = [:].withDefault { [] }
    rtxt.eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (!m) return
        def (kind, type, name, value) = [m[0][1], m[0][2], m[0][3], m[0][4]]
        def v = finalIds["$type $name".toString()] ?: (kind == 'int' ? '0' : '{ }')
        types[type] << "        public static ${kind} ${name} = ${v};"
    }
    def out = new File(gen, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = "package $pkg;\n\npublic final class R {\n" + types.collect { t, fields ->
        "    public static final class $t {\n${fields.join('\n')}\n    }\n"
    }.join('') + "}\n"
}
project.addCompileSourceRoot(new File(base, 'stubs').path)
project.addCompileSourceRoot(gen.path)

// 3. Robolectric
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.path}
android_merged_resources=${appRes.path}
android_merged_assets=${new File(base, 'src/main/assets').path}
android_resource_apk=${apk.path}
android_custom_package=$appPackage
"""
