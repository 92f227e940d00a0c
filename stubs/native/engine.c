/*
 * Stand-in for the scan SDK's native engine (com.jaldalio.vaccinemanager.core.NativeModule),
 * which is outside code not in the tree. Built by build-android.sh into target/native/lib.so
 * (VaccineManager loads it with System.loadLibrary of a hidden, i.e. empty, name).
 * It works on the files it is given:
 *  - getMD5 / getSHA1: digests of the file (lower-case MD5 hex; upper-case SHA-1 hex, the form
 *    of CopUtil.getSHA1), computed here.
 *  - initPatternScan(path) reads a pattern file: text lines "<md5 or sha1 hex><TAB><malware name>",
 *    '#' lines ignored; returns the number of entries, -1 when it can't be read. doPatternScan
 *    digests the file and looks both digests up: the malware name, "" (clean) or NULL (error).
 *  - getFeature: "<size>:<md5>" of the file; initClientMLScan / doClientMLScan do the same
 *    lookup keyed on that feature string.
 *  - doRootingScan: su binaries in the usual paths (200), su daemons among running processes
 *    (100), both (300); lists joined by ','.
 *  - isEncrypted: the encryption bit of the archive's first local file header.
 *  - getSecurityPatchVersion: ro.build.version.security_patch of /system/build.prop as yyyymmdd.
 * Engine state (the loaded tables) is process-wide, as VaccineManager's static ready flags expect.
 * What the engine can't tell without the package manager or a server (installer, package name,
 * vulnerability URL, patch scan, obfuscation, file XOR) answers NULL / -1.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <stdint.h>
#include <dirent.h>
#include <ctype.h>
#include <sys/stat.h>

#define FN(n) Java_com_jaldalio_vaccinemanager_core_NativeModule_##n
#define ARGS JNIEnv *env, jobject self

/* ---- MD5 / SHA-1 ---- */
#define ROL(x, n) (((x) << (n)) | ((x) >> (32 - (n))))
typedef struct { uint32_t h[5]; uint64_t len; unsigned char buf[64]; int n, sha; } dg_t;

static void md5_block(uint32_t *h, const unsigned char *p) {
    static const uint32_t K[64] = {
        0xd76aa478,0xe8c7b756,0x242070db,0xc1bdceee,0xf57c0faf,0x4787c62a,0xa8304613,0xfd469501,
        0x698098d8,0x8b44f7af,0xffff5bb1,0x895cd7be,0x6b901122,0xfd987193,0xa679438e,0x49b40821,
        0xf61e2562,0xc040b340,0x265e5a51,0xe9b6c7aa,0xd62f105d,0x02441453,0xd8a1e681,0xe7d3fbc8,
        0x21e1cde6,0xc33707d6,0xf4d50d87,0x455a14ed,0xa9e3e905,0xfcefa3f8,0x676f02d9,0x8d2a4c8a,
        0xfffa3942,0x8771f681,0x6d9d6122,0xfde5380c,0xa4beea44,0x4bdecfa9,0xf6bb4b60,0xbebfbc70,
        0x289b7ec6,0xeaa127fa,0xd4ef3085,0x04881d05,0xd9d4d039,0xe6db99e5,0x1fa27cf8,0xc4ac5665,
        0xf4292244,0x432aff97,0xab9423a7,0xfc93a039,0x655b59c3,0x8f0ccc92,0xffeff47d,0x85845dd1,
        0x6fa87e4f,0xfe2ce6e0,0xa3014314,0x4e0811a1,0xf7537e82,0xbd3af235,0x2ad7d2bb,0xeb86d391};
    static const int R[16] = {7,12,17,22,5,9,14,20,4,11,16,23,6,10,15,21};
    uint32_t w[16], a = h[0], b = h[1], c = h[2], d = h[3];
    for (int i = 0; i < 16; i++) w[i] = p[i*4] | p[i*4+1] << 8 | p[i*4+2] << 16 | (uint32_t)p[i*4+3] << 24;
    for (int i = 0; i < 64; i++) {
        uint32_t f; int g;
        if (i < 16) { f = (b & c) | (~b & d); g = i; }
        else if (i < 32) { f = (d & b) | (~d & c); g = (5*i + 1) % 16; }
        else if (i < 48) { f = b ^ c ^ d; g = (3*i + 5) % 16; }
        else { f = c ^ (b | ~d); g = (7*i) % 16; }
        uint32_t t = d; d = c; c = b;
        b = b + ROL(a + f + K[i] + w[g], R[(i / 16) * 4 + i % 4]);
        a = t;
    }
    h[0] += a; h[1] += b; h[2] += c; h[3] += d;
}

static void sha1_block(uint32_t *h, const unsigned char *p) {
    uint32_t w[80], a = h[0], b = h[1], c = h[2], d = h[3], e = h[4];
    for (int i = 0; i < 16; i++) w[i] = (uint32_t)p[i*4] << 24 | p[i*4+1] << 16 | p[i*4+2] << 8 | p[i*4+3];
    for (int i = 16; i < 80; i++) w[i] = ROL(w[i-3] ^ w[i-8] ^ w[i-14] ^ w[i-16], 1);
    for (int i = 0; i < 80; i++) {
        uint32_t f, k;
        if (i < 20) { f = (b & c) | (~b & d); k = 0x5a827999; }
        else if (i < 40) { f = b ^ c ^ d; k = 0x6ed9eba1; }
        else if (i < 60) { f = (b & c) | (b & d) | (c & d); k = 0x8f1bbcdc; }
        else { f = b ^ c ^ d; k = 0xca62c1d6; }
        uint32_t t = ROL(a, 5) + f + e + k + w[i];
        e = d; d = c; c = ROL(b, 30); b = a; a = t;
    }
    h[0] += a; h[1] += b; h[2] += c; h[3] += d; h[4] += e;
}

static void dg_init(dg_t *s, int sha) {
    static const uint32_t iv[5] = {0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476, 0xc3d2e1f0};
    memcpy(s->h, iv, sizeof iv); s->len = 0; s->n = 0; s->sha = sha;
}

static void dg_update(dg_t *s, const unsigned char *p, size_t n) {
    s->len += n;
    while (n--) {
        s->buf[s->n++] = *p++;
        if (s->n == 64) { (s->sha ? sha1_block : md5_block)(s->h, s->buf); s->n = 0; }
    }
}

/* writes the hex digest into out (41 bytes) */
static void dg_final(dg_t *s, char *out, int upper) {
    uint64_t bits = s->len * 8;
    unsigned char pad = 0x80, z = 0, l[8];
    dg_update(s, &pad, 1);
    while (s->n != 56) dg_update(s, &z, 1);
    for (int i = 0; i < 8; i++) l[i] = s->sha ? bits >> (56 - 8*i) : bits >> (8*i);
    dg_update(s, l, 8);
    int words = s->sha ? 5 : 4;
    for (int i = 0; i < words; i++)
        for (int j = 0; j < 4; j++) {
            unsigned v = s->sha ? s->h[i] >> (24 - 8*j) & 0xff : s->h[i] >> (8*j) & 0xff;
            sprintf(out + (i*4 + j) * 2, upper ? "%02X" : "%02x", v);
        }
}

/* md5 (lower hex) and sha1 (upper hex) of a file; size in *size; 0 when the file can't be read */
static int file_digests(const char *path, char *md5, char *sha1, long *size) {
    struct stat st;
    if (stat(path, &st) != 0 || !S_ISREG(st.st_mode)) return 0;
    FILE *f = fopen(path, "rb");
    if (!f) return 0;
    dg_t m, s; unsigned char buf[8192]; size_t n;
    dg_init(&m, 0); dg_init(&s, 1);
    while ((n = fread(buf, 1, sizeof buf, f)) > 0) { dg_update(&m, buf, n); dg_update(&s, buf, n); }
    fclose(f);
    dg_final(&m, md5, 0); dg_final(&s, sha1, 1);
    if (size) *size = st.st_size;
    return 1;
}

/* ---- pattern tables: key (digest or feature) -> name ---- */
typedef struct { char **keys, **names; int n; } table_t;
static table_t patterns, models;

static void table_free(table_t *t) {
    for (int i = 0; i < t->n; i++) { free(t->keys[i]); free(t->names[i]); }
    free(t->keys); free(t->names);
    memset(t, 0, sizeof *t);
}

static int table_load(table_t *t, const char *path) {
    struct stat st;
    if (!path || stat(path, &st) != 0 || !S_ISREG(st.st_mode)) return -1;
    FILE *f = fopen(path, "r");
    if (!f) return -1;
    table_free(t);
    char line[1024];
    while (fgets(line, sizeof line, f)) {
        line[strcspn(line, "\r\n")] = 0;
        char *tab = strchr(line, '\t');
        if (line[0] == '#' || !tab) continue;
        *tab = 0;
        t->keys = realloc(t->keys, (t->n + 1) * sizeof(char *));
        t->names = realloc(t->names, (t->n + 1) * sizeof(char *));
        t->keys[t->n] = strdup(line);
        t->names[t->n++] = strdup(tab + 1);
    }
    fclose(f);
    return t->n;
}

static const char *table_find(table_t *t, const char *key) {
    for (int i = 0; i < t->n; i++)
        if (strcasecmp(t->keys[i], key) == 0) return t->names[i];
    return NULL;
}

static jstring str(JNIEnv *env, const char *s) { return s ? (*env)->NewStringUTF(env, s) : NULL; }

#define WITH_PATH(js, body) do { \
    if (!js) return 0; \
    const char *path = (*env)->GetStringUTFChars(env, js, NULL); \
    body; \
    (*env)->ReleaseStringUTFChars(env, js, path); } while (0)

/* ---- natives ---- */
JNIEXPORT jstring JNICALL FN(getMD5)(ARGS, jstring jp) {
    char md5[41], sha1[41]; int ok = 0;
    WITH_PATH(jp, ok = file_digests(path, md5, sha1, NULL));
    return ok ? str(env, md5) : NULL;
}

JNIEXPORT jstring JNICALL FN(getSHA1)(ARGS, jstring jp) {
    char md5[41], sha1[41]; int ok = 0;
    WITH_PATH(jp, ok = file_digests(path, md5, sha1, NULL));
    return ok ? str(env, sha1) : NULL;
}

JNIEXPORT jstring JNICALL FN(getFeature)(ARGS, jstring jp) {
    char md5[41], sha1[41], feat[80]; long size = 0; int ok = 0;
    WITH_PATH(jp, ok = file_digests(path, md5, sha1, &size));
    if (!ok) return NULL;
    snprintf(feat, sizeof feat, "%ld:%s", size, md5);
    return str(env, feat);
}

JNIEXPORT jint JNICALL FN(initPatternScan)(ARGS, jstring jp) {
    int rv = -1;
    WITH_PATH(jp, rv = table_load(&patterns, path));
    return rv;
}

JNIEXPORT jstring JNICALL FN(doPatternScan)(ARGS, jstring jp) {
    char md5[41], sha1[41]; int ok = 0;
    WITH_PATH(jp, ok = file_digests(path, md5, sha1, NULL));
    if (!ok || !patterns.keys) return NULL;
    const char *name = table_find(&patterns, md5);
    if (!name) name = table_find(&patterns, sha1);
    return str(env, name ? name : "");
}

JNIEXPORT jint JNICALL FN(endPatternScan)(ARGS) { table_free(&patterns); return 0; }

JNIEXPORT jint JNICALL FN(initClientMLScan)(ARGS, jstring jp) {
    int rv = -1;
    WITH_PATH(jp, rv = table_load(&models, path));
    return rv;
}

JNIEXPORT jstring JNICALL FN(doClientMLScan)(ARGS, jstring jf) {
    if (!jf || !models.keys) return NULL;
    const char *feat = (*env)->GetStringUTFChars(env, jf, NULL);
    const char *name = table_find(&models, feat);
    (*env)->ReleaseStringUTFChars(env, jf, feat);
    return str(env, name ? name : "");
}

JNIEXPORT jint JNICALL FN(endClientMLScan)(ARGS) { table_free(&models); return 0; }

static void append(char *list, size_t cap, const char *item) {
    if (*list) strncat(list, ",", cap - strlen(list) - 1);
    strncat(list, item, cap - strlen(list) - 1);
}

JNIEXPORT jobject JNICALL FN(doRootingScan)(ARGS) {
    static const char *bins[] = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
        "/system/sbin/su", "/vendor/bin/su", "/data/local/su", "/data/local/bin/su",
        "/data/local/xbin/su", "/system/bin/failsafe/su", NULL};
    static const char *daemons[] = {"su", "daemonsu", "magiskd", NULL};
    char binList[1024] = "", procList[1024] = "";
    int binCnt = 0, procCnt = 0;
    struct stat st;
    for (int i = 0; bins[i]; i++)
        if (stat(bins[i], &st) == 0) { append(binList, sizeof binList, bins[i]); binCnt++; }
    DIR *d = opendir("/proc");
    struct dirent *e;
    while (d && (e = readdir(d))) {
        if (!isdigit((unsigned char)e->d_name[0])) continue;
        char p[300], cmd[256] = "";
        snprintf(p, sizeof p, "/proc/%s/cmdline", e->d_name);
        FILE *f = fopen(p, "r");
        if (!f) continue;
        size_t n = fread(cmd, 1, sizeof cmd - 1, f);
        fclose(f);
        cmd[n] = 0;
        const char *base = strrchr(cmd, '/') ? strrchr(cmd, '/') + 1 : cmd;
        for (int i = 0; daemons[i]; i++)
            if (strcmp(base, daemons[i]) == 0) { append(procList, sizeof procList, base); procCnt++; }
    }
    if (d) closedir(d);
    int status = (procCnt ? 100 : 0) + (binCnt ? 200 : 0);
    jclass cls = (*env)->FindClass(env, "com/jaldalio/vaccinemanager/core/RootResult");
    if (!cls) return NULL;
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(IIILjava/lang/String;Ljava/lang/String;)V");
    return (*env)->NewObject(env, cls, ctor, status, procCnt, binCnt, str(env, procList), str(env, binList));
}

JNIEXPORT jint JNICALL FN(isEncrypted)(ARGS, jstring jp) {
    unsigned char h[8]; size_t n = 0;
    WITH_PATH(jp, { FILE *f = fopen(path, "rb"); if (f) { n = fread(h, 1, 8, f); fclose(f); } });
    if (n < 8 || memcmp(h, "PK\3\4", 4) != 0) return -1;
    return h[6] & 1;
}

JNIEXPORT jint JNICALL FN(getSecurityPatchVersion)(ARGS) {
    FILE *f = fopen("/system/build.prop", "r");
    char line[256]; int y, m, d, v = -1;
    while (f && fgets(line, sizeof line, f))
        if (sscanf(line, "ro.build.version.security_patch=%d-%d-%d", &y, &m, &d) == 3) v = y * 10000 + m * 100 + d;
    if (f) fclose(f);
    return v;
}

JNIEXPORT jstring JNICALL FN(getVersion)(ARGS) { return NULL; }
JNIEXPORT jstring JNICALL FN(getInstaller)(ARGS, jstring p, jint flag) { return NULL; }
JNIEXPORT jstring JNICALL FN(getPackageName)(ARGS, jstring p) { return NULL; }
JNIEXPORT jstring JNICALL FN(getVulnCheckUrl)(ARGS, jint id) { return NULL; }
JNIEXPORT jint JNICALL FN(doPatchScan)(ARGS) { return -1; }
JNIEXPORT jint JNICALL FN(xorFile)(ARGS, jstring p) { return -1; }
JNIEXPORT jstring JNICALL FN(isObfuscation)(ARGS, jstring p) { return NULL; }
