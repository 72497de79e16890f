// Stand-in for the animation library's animator listener: a() start, b() end, a() cancel.
package com.e.a;

public interface b_2 {
    void a(a_2 animator);

    void b(a_2 animator);

    void a();
}
