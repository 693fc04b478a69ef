/*
 * Holds nine int IDs under 0x7f0f, filling low values 0 through 8 once each, listed by name rather
 * than by value.
 */
package com.example.dezhiwkcphone_chx;

public final class R$activity_classinfo {
    public static final int play_video=0x7f0f0000;
    public static final int tv_class_name=0x7f0f0003;
    /**
     * tv_collection and tv_download here differ from the same-named fields in R$choice_class_item
     * (0x7f140007, 0x7f140008), so the qualifying class picks the ID.
     */
    public static final int tv_collection=0x7f0f0001;
    public static final int tv_course_intro=0x7f0f0006;
    public static final int tv_download=0x7f0f0002;
    public static final int tv_teacher_avatar=0x7f0f0007;
    public static final int tv_teacher_intro=0x7f0f0008;
    public static final int tv_teacher_name=0x7f0f0004;
    public static final int tv_teacher_rank=0x7f0f0005;
}
