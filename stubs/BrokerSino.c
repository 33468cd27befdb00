/* Stand-in for SinoPac's native API: one account, held in memory. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#define F(r, m) JNIEXPORT r JNICALL Java_jaldefen_BrokerSino_##m(JNIEnv *e, jobject t
#define IN(a) jsize l = (*e)->GetArrayLength(e, a); char s[l]; (*e)->GetByteArrayRegion(e, a, 0, l, (jbyte *)s)
typedef struct { char *sym; int side, qty, st; double px; } O;
static O o[4096];
static int n;
static double right = 1e6;
static jbyteArray out(JNIEnv *e, char *s) {
  int l = strlen(s);
  jbyteArray a = (*e)->NewByteArray(e, l);
  (*e)->SetByteArrayRegion(e, a, 0, l, (jbyte *)s);
  return l ? a : 0;
}
F(jint, login), jbyteArray a) { IN(a); return *s == ','; }
F(jbyteArray, to_1rsym), jbyteArray a) { IN(a); return out(e, s); }
F(jbyteArray, to_1sym), jbyteArray a) { IN(a); return out(e, s); }
F(jbyteArray, order), jbyteArray a, jint q, jdouble p, jint d) {
  IN(a);
  char id[12];
  o[n] = (O){strdup(s), d, q, 0, p};
  sprintf(id, "%d", n++);
  return out(e, id);
}
F(jint, _1cancel), jbyteArray a) {
  IN(a);
  char c;
  int i, r = sscanf(s, "%d%c", &i, &c) != 1 || i < 0 || i >= n || o[i].st;
  if (!r) o[i].st = 2;
  return r;
}
F(void, run)) {
  for (int i = 0; i < n; i++)
    if (!o[i].st) o[i].st = 1, right += (o[i].side == 'S' ? 1 : -1) * o[i].qty * o[i].px;
}
F(jdouble, get_1right)) { return right; }
F(jbyteArray, get_1positions), jchar d) {
  char *b;
  size_t l;
  FILE *f = open_memstream(&b, &l);
  for (int i = 0; i < n; i++)
    if (o[i].st == 1 && o[i].side == d) fprintf(f, "%s,%d\n", o[i].sym, o[i].qty);
  fclose(f);
  jbyteArray r = out(e, b);
  free(b);
  return r;
}
