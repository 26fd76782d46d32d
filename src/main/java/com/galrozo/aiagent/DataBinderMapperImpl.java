/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder turns a layout
 * resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on
 * that number, checks the root view's tag against the one tag string expected for that layout, and
 * builds the matching binding from the given component and view. getLayoutId goes the other way,
 * from a tag string to a layout resource id through InnerLayoutIdLookup, so any tag accepted by
 * getDataBinder resolves back to the same layout. convertBrIdToString names binding variable ids
 * from InnerBrLookup, and collectDependencies returns the other mappers to consult; all tables are
 * filled once in static initializers and only read afterwards.
 */
package com.galrozo.aiagent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrozo.aiagent.databinding.AiagentActivityAiImgBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityAiLoverBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityAppreciationBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityArticle2BindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityArticleBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityAudioChatBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityAudioGenerateBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityAudioResultBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityAvatar2BindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityAvatar3BindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityAvatarBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityCompositionBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityCompositionEnglishBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityGoldenBeginningBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityImageFixBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityImgGenerate2BindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityImgGenerateBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityImgResultBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityJdBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityModernPoetryBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityNoteBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityNovelBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityOperationPlainningBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityPerAudioGenerateBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityPetImageBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityReplyBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityReportBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityResultLoadingBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityShortVideoScriptBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivitySocialBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivitySolutionBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityStoryboardVideoBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityTextResultBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityTextToVideo2BindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityVideoGenerate2BindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityVideoGenerateBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityVideoPlanningBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityVideoResultBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityVlogBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityWallpaperBindingImpl;
import com.galrozo.aiagent.databinding.AiagentActivityWordsBindingImpl;
import com.galrozo.aiagent.databinding.AiagentAdapterImgSoundBindingImpl;
import com.galrozo.aiagent.databinding.AiagentAdapterStoreboardBindingImpl;
import com.galrozo.aiagent.databinding.AiagentDialogAdBindingImpl;
import com.galrozo.aiagent.databinding.AiagentDialogChangeSoundBindingImpl;
import com.galrozo.aiagent.databinding.AiagentDialogInfoBindingImpl;
import com.galrozo.aiagent.databinding.AiagentDialogMsgBindingImpl;
import com.galrozo.aiagent.databinding.AiagentDialogPermissionBindingImpl;
import com.galrozo.aiagent.databinding.AiagentDialogStoreboardManageBindingImpl;
import com.galrozo.aiagent.databinding.AiagentDialogTipBindingImpl;
import com.galrozo.aiagent.databinding.AiagentFragmentListBindingImpl;
import com.galrozo.aiagent.databinding.AiagentFragmentStoryboardVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table this class reads is static and is filled during class initialization, so all
 * instances share them. An instance holds no state of its own, and creating several mappers costs
 * nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Internal numbers run from 1 to 52 with no gaps or repeats, one per layout. None may be 0,
     * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0
     * as "not one of this mapper's layouts".
     */
    private static final int LAYOUT_AIAGENTACTIVITYAIIMG = 1;
    
    /**
     * Each constant is used in two places: as the value stored for its R.layout id in the static
     * block, and as a case label in getDataBinder. Changing a value only touches its declaration.
     * Adding a layout takes a new constant, a put, a case with its tag literal, and a key in
     * InnerLayoutIdLookup.
     */
    private static final int LAYOUT_AIAGENTACTIVITYAILOVER = 2;
    
    private static final int LAYOUT_AIAGENTACTIVITYAPPRECIATION = 3;
    
    /**
     * Numbers 4 and 5 belong to separate layouts. The tag check in each case is exact, so a view
     * from one of them never satisfies the other's case.
     */
    private static final int LAYOUT_AIAGENTACTIVITYARTICLE = 4;
    
    private static final int LAYOUT_AIAGENTACTIVITYARTICLE2 = 5;
    
    private static final int LAYOUT_AIAGENTACTIVITYAUDIOCHAT = 6;
    
    private static final int LAYOUT_AIAGENTACTIVITYAUDIOGENERATE = 7;
    
    private static final int LAYOUT_AIAGENTACTIVITYAUDIORESULT = 8;
    
    private static final int LAYOUT_AIAGENTACTIVITYAVATAR = 9;
    
    private static final int LAYOUT_AIAGENTACTIVITYAVATAR2 = 10;
    
    private static final int LAYOUT_AIAGENTACTIVITYAVATAR3 = 11;
    
    private static final int LAYOUT_AIAGENTACTIVITYCOMPOSITION = 12;
    
    private static final int LAYOUT_AIAGENTACTIVITYCOMPOSITIONENGLISH = 13;
    
    private static final int LAYOUT_AIAGENTACTIVITYGOLDENBEGINNING = 14;
    
    private static final int LAYOUT_AIAGENTACTIVITYIMAGEFIX = 15;
    
    /**
     * Numbers 16 and 17 are separate entries. A layout name that ends in a digit still gets the
     * "_0" suffix after that digit in its tag, as in "layout/aiagent_activity_img_generate2_0".
     */
    private static final int LAYOUT_AIAGENTACTIVITYIMGGENERATE = 16;
    
    private static final int LAYOUT_AIAGENTACTIVITYIMGGENERATE2 = 17;
    
    private static final int LAYOUT_AIAGENTACTIVITYIMGRESULT = 18;
    
    private static final int LAYOUT_AIAGENTACTIVITYJD = 19;
    
    private static final int LAYOUT_AIAGENTACTIVITYMODERNPOETRY = 20;
    
    private static final int LAYOUT_AIAGENTACTIVITYNOTE = 21;
    
    private static final int LAYOUT_AIAGENTACTIVITYNOVEL = 22;
    
    private static final int LAYOUT_AIAGENTACTIVITYOPERATIONPLAINNING = 23;
    
    private static final int LAYOUT_AIAGENTACTIVITYPERAUDIOGENERATE = 24;
    
    private static final int LAYOUT_AIAGENTACTIVITYPETIMAGE = 25;
    
    private static final int LAYOUT_AIAGENTACTIVITYREPLY = 26;
    
    private static final int LAYOUT_AIAGENTACTIVITYREPORT = 27;
    
    private static final int LAYOUT_AIAGENTACTIVITYRESULTLOADING = 28;
    
    private static final int LAYOUT_AIAGENTACTIVITYSHORTVIDEOSCRIPT = 29;
    
    private static final int LAYOUT_AIAGENTACTIVITYSOCIAL = 30;
    
    private static final int LAYOUT_AIAGENTACTIVITYSOLUTION = 31;
    
    private static final int LAYOUT_AIAGENTACTIVITYSTORYBOARDVIDEO = 32;
    
    private static final int LAYOUT_AIAGENTACTIVITYTEXTRESULT = 33;
    
    private static final int LAYOUT_AIAGENTACTIVITYTEXTTOVIDEO2 = 34;
    
    private static final int LAYOUT_AIAGENTACTIVITYVIDEOGENERATE = 35;
    
    private static final int LAYOUT_AIAGENTACTIVITYVIDEOGENERATE2 = 36;
    
    private static final int LAYOUT_AIAGENTACTIVITYVIDEOPLANNING = 37;
    
    private static final int LAYOUT_AIAGENTACTIVITYVIDEORESULT = 38;
    
    private static final int LAYOUT_AIAGENTACTIVITYVLOG = 39;
    
    private static final int LAYOUT_AIAGENTACTIVITYWALLPAPER = 40;
    
    private static final int LAYOUT_AIAGENTACTIVITYWORDS = 41;
    
    /**
     * Numbers 42 and 43 continue the same sequence. The switch treats every entry the same way
     * whatever kind of layout it is, so grouping by name prefix has no effect on lookup.
     */
    private static final int LAYOUT_AIAGENTADAPTERIMGSOUND = 42;
    
    private static final int LAYOUT_AIAGENTADAPTERSTOREBOARD = 43;
    
    private static final int LAYOUT_AIAGENTDIALOGAD = 44;
    
    private static final int LAYOUT_AIAGENTDIALOGCHANGESOUND = 45;
    
    private static final int LAYOUT_AIAGENTDIALOGINFO = 46;
    
    private static final int LAYOUT_AIAGENTDIALOGMSG = 47;
    
    private static final int LAYOUT_AIAGENTDIALOGPERMISSION = 48;
    
    private static final int LAYOUT_AIAGENTDIALOGSTOREBOARDMANAGE = 49;
    
    private static final int LAYOUT_AIAGENTDIALOGTIP = 50;
    
    private static final int LAYOUT_AIAGENTFRAGMENTLIST = 51;
    
    /**
     * 52 is the highest number and also the number of entries, which is why both table
     * constructors below are sized 52.
     */
    private static final int LAYOUT_AIAGENTFRAGMENTSTORYBOARDVIDEO = 52;
    
    /**
     * Keys are R.layout resource ids and values are the internal numbers above. A capacity of 52
     * matches the 52 puts, so the array does not grow while the static block runs. Lookups
     * binary-search the sorted keys, so each get costs about six comparisons for 52 entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);
    
    static {
        // Insertion order does not matter, because SparseIntArray keeps its keys sorted whatever
        // order they arrive in. A second put for an id already present would replace its value
        // rather than add an entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_ai_img, LAYOUT_AIAGENTACTIVITYAIIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_ai_lover, LAYOUT_AIAGENTACTIVITYAILOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_appreciation, LAYOUT_AIAGENTACTIVITYAPPRECIATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_article, LAYOUT_AIAGENTACTIVITYARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_article2, LAYOUT_AIAGENTACTIVITYARTICLE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_audio_chat, LAYOUT_AIAGENTACTIVITYAUDIOCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_audio_generate, LAYOUT_AIAGENTACTIVITYAUDIOGENERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_audio_result, LAYOUT_AIAGENTACTIVITYAUDIORESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_avatar, LAYOUT_AIAGENTACTIVITYAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_avatar2, LAYOUT_AIAGENTACTIVITYAVATAR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_avatar3, LAYOUT_AIAGENTACTIVITYAVATAR3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_composition, LAYOUT_AIAGENTACTIVITYCOMPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_composition_english, LAYOUT_AIAGENTACTIVITYCOMPOSITIONENGLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_golden_beginning, LAYOUT_AIAGENTACTIVITYGOLDENBEGINNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_image_fix, LAYOUT_AIAGENTACTIVITYIMAGEFIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_img_generate, LAYOUT_AIAGENTACTIVITYIMGGENERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_img_generate2, LAYOUT_AIAGENTACTIVITYIMGGENERATE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_img_result, LAYOUT_AIAGENTACTIVITYIMGRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_jd, LAYOUT_AIAGENTACTIVITYJD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_modern_poetry, LAYOUT_AIAGENTACTIVITYMODERNPOETRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_note, LAYOUT_AIAGENTACTIVITYNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_novel, LAYOUT_AIAGENTACTIVITYNOVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_operation_plainning, LAYOUT_AIAGENTACTIVITYOPERATIONPLAINNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_per_audio_generate, LAYOUT_AIAGENTACTIVITYPERAUDIOGENERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_pet_image, LAYOUT_AIAGENTACTIVITYPETIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_reply, LAYOUT_AIAGENTACTIVITYREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_report, LAYOUT_AIAGENTACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_result_loading, LAYOUT_AIAGENTACTIVITYRESULTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_short_video_script, LAYOUT_AIAGENTACTIVITYSHORTVIDEOSCRIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_social, LAYOUT_AIAGENTACTIVITYSOCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_solution, LAYOUT_AIAGENTACTIVITYSOLUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_storyboard_video, LAYOUT_AIAGENTACTIVITYSTORYBOARDVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_text_result, LAYOUT_AIAGENTACTIVITYTEXTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_text_to_video2, LAYOUT_AIAGENTACTIVITYTEXTTOVIDEO2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_video_generate, LAYOUT_AIAGENTACTIVITYVIDEOGENERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_video_generate2, LAYOUT_AIAGENTACTIVITYVIDEOGENERATE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_video_planning, LAYOUT_AIAGENTACTIVITYVIDEOPLANNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_video_result, LAYOUT_AIAGENTACTIVITYVIDEORESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_vlog, LAYOUT_AIAGENTACTIVITYVLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_wallpaper, LAYOUT_AIAGENTACTIVITYWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_activity_words, LAYOUT_AIAGENTACTIVITYWORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_adapter_img_sound, LAYOUT_AIAGENTADAPTERIMGSOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_adapter_storeboard, LAYOUT_AIAGENTADAPTERSTOREBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_dialog_ad, LAYOUT_AIAGENTDIALOGAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_dialog_change_sound, LAYOUT_AIAGENTDIALOGCHANGESOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_dialog_info, LAYOUT_AIAGENTDIALOGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_dialog_msg, LAYOUT_AIAGENTDIALOGMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_dialog_permission, LAYOUT_AIAGENTDIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_dialog_storeboard_manage, LAYOUT_AIAGENTDIALOGSTOREBOARDMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_dialog_tip, LAYOUT_AIAGENTDIALOGTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_fragment_list, LAYOUT_AIAGENTFRAGMENTLIST);
        // This is the last of the 52 entries. The switch in getDataBinder has one case for each
        // value put here, so a put added without a matching case would pass through the switch and
        // reach the final return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiagent_fragment_storyboard_video, LAYOUT_AIAGENTFRAGMENTSTORYBOARDVIDEO);
    }
    
    /**
     * Creates the binding for a layout with a single root view. For a known layout the path is
     * resource id, then internal number, then tag check, then a new binding. For an id this mapper
     * does not hold it returns null without reading the view. For a known id whose root tag is
     * missing or different, it throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // A miss yields 0, for example an id from another module's R class. The same happens for
        // any id that was never put in the table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This guard keeps views from layouts outside this table from ever being inspected. Only
        // internal numbers 1 to 52 reach the tag read and the switch.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by the comparison and the error message in whichever
            // case matches.
            final Object tag = view.getTag();
            // A null tag fails with a RuntimeException, not the IllegalArgumentException used for
            // a wrong tag. A caller that catches only IllegalArgumentException will not catch this
            // one.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares against exactly one string. No layout here accepts more than one
            // tag, so a variant such as "layout/aiagent_dialog_tip_1" is rejected like any other
            // mismatch.
            switch(localizedLayoutId) {
                case LAYOUT_AIAGENTACTIVITYAIIMG: {
                    // The literal sits on the left of equals, so a tag that is not a String, such
                    // as an Integer, simply compares false and leads to the exception below rather
                    // than a ClassCastException. Trace: R.layout.aiagent_activity_ai_img gives 1,
                    // which selects this case; the tag "layout/aiagent_activity_ai_img_0" then
                    // yields an AiagentActivityAiImgBindingImpl.
                    if ("layout/aiagent_activity_ai_img_0".equals(tag)) {
                        return new AiagentActivityAiImgBindingImpl(component, view);
                    }
                    // String concatenation calls toString on the received tag, so the offending
                    // value appears in the exception message next to the expected layout name.
                    throw new IllegalArgumentException("The tag for aiagent_activity_ai_img is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYAILOVER: {
                    if ("layout/aiagent_activity_ai_lover_0".equals(tag)) {
                        return new AiagentActivityAiLoverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_ai_lover is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYAPPRECIATION: {
                    if ("layout/aiagent_activity_appreciation_0".equals(tag)) {
                        return new AiagentActivityAppreciationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_appreciation is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYARTICLE: {
                    if ("layout/aiagent_activity_article_0".equals(tag)) {
                        return new AiagentActivityArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_article is invalid. Received: " + tag);
                }
                // Suppose the article2 layout id is passed with a view tagged
                // "layout/aiagent_activity_article_0". It lands here at number 5 and throws,
                // because each case checks only its own tag and never falls back to a neighbouring
                // layout.
                case LAYOUT_AIAGENTACTIVITYARTICLE2: {
                    if ("layout/aiagent_activity_article2_0".equals(tag)) {
                        return new AiagentActivityArticle2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_article2 is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYAUDIOCHAT: {
                    if ("layout/aiagent_activity_audio_chat_0".equals(tag)) {
                        return new AiagentActivityAudioChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_audio_chat is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYAUDIOGENERATE: {
                    if ("layout/aiagent_activity_audio_generate_0".equals(tag)) {
                        return new AiagentActivityAudioGenerateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_audio_generate is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYAUDIORESULT: {
                    if ("layout/aiagent_activity_audio_result_0".equals(tag)) {
                        return new AiagentActivityAudioResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_audio_result is invalid. Received: " + tag);
                }
                // Number 9 only accepts the tag without a digit after "avatar". Views tagged for
                // avatar2 or avatar3 are accepted only when the caller passes those layouts' own
                // ids.
                case LAYOUT_AIAGENTACTIVITYAVATAR: {
                    if ("layout/aiagent_activity_avatar_0".equals(tag)) {
                        return new AiagentActivityAvatarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_avatar is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYAVATAR2: {
                    if ("layout/aiagent_activity_avatar2_0".equals(tag)) {
                        return new AiagentActivityAvatar2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_avatar2 is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYAVATAR3: {
                    if ("layout/aiagent_activity_avatar3_0".equals(tag)) {
                        return new AiagentActivityAvatar3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_avatar3 is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYCOMPOSITION: {
                    if ("layout/aiagent_activity_composition_0".equals(tag)) {
                        return new AiagentActivityCompositionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_composition is invalid. Received: " + tag);
                }
                // The layout id and the tag must name the same layout. Passing the composition id
                // with a composition_english view throws, even though a binding class exists for
                // both.
                case LAYOUT_AIAGENTACTIVITYCOMPOSITIONENGLISH: {
                    if ("layout/aiagent_activity_composition_english_0".equals(tag)) {
                        return new AiagentActivityCompositionEnglishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_composition_english is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYGOLDENBEGINNING: {
                    if ("layout/aiagent_activity_golden_beginning_0".equals(tag)) {
                        return new AiagentActivityGoldenBeginningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_golden_beginning is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYIMAGEFIX: {
                    if ("layout/aiagent_activity_image_fix_0".equals(tag)) {
                        return new AiagentActivityImageFixBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_image_fix is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYIMGGENERATE: {
                    if ("layout/aiagent_activity_img_generate_0".equals(tag)) {
                        return new AiagentActivityImgGenerateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_img_generate is invalid. Received: " + tag);
                }
                // Trace: R.layout.aiagent_activity_img_generate2 gives 17. The tag
                // "layout/aiagent_activity_img_generate2_0" passes and an
                // AiagentActivityImgGenerate2BindingImpl is built. A view tagged
                // "layout/aiagent_activity_img_generate_0" throws here instead.
                case LAYOUT_AIAGENTACTIVITYIMGGENERATE2: {
                    if ("layout/aiagent_activity_img_generate2_0".equals(tag)) {
                        return new AiagentActivityImgGenerate2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_img_generate2 is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYIMGRESULT: {
                    if ("layout/aiagent_activity_img_result_0".equals(tag)) {
                        return new AiagentActivityImgResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_img_result is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYJD: {
                    if ("layout/aiagent_activity_jd_0".equals(tag)) {
                        return new AiagentActivityJdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_jd is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYMODERNPOETRY: {
                    if ("layout/aiagent_activity_modern_poetry_0".equals(tag)) {
                        return new AiagentActivityModernPoetryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_modern_poetry is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYNOTE: {
                    if ("layout/aiagent_activity_note_0".equals(tag)) {
                        return new AiagentActivityNoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_note is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYNOVEL: {
                    if ("layout/aiagent_activity_novel_0".equals(tag)) {
                        return new AiagentActivityNovelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_novel is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYOPERATIONPLAINNING: {
                    if ("layout/aiagent_activity_operation_plainning_0".equals(tag)) {
                        return new AiagentActivityOperationPlainningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_operation_plainning is invalid. Received: " + tag);
                }
                // The checked tag is the full layout name wrapped in "layout/" and "_0". Dropping
                // either part of the string means no view ever matches, and every inflation of
                // this layout throws.
                case LAYOUT_AIAGENTACTIVITYPERAUDIOGENERATE: {
                    if ("layout/aiagent_activity_per_audio_generate_0".equals(tag)) {
                        return new AiagentActivityPerAudioGenerateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_per_audio_generate is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYPETIMAGE: {
                    if ("layout/aiagent_activity_pet_image_0".equals(tag)) {
                        return new AiagentActivityPetImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_pet_image is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYREPLY: {
                    if ("layout/aiagent_activity_reply_0".equals(tag)) {
                        return new AiagentActivityReplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_reply is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYREPORT: {
                    if ("layout/aiagent_activity_report_0".equals(tag)) {
                        return new AiagentActivityReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_report is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYRESULTLOADING: {
                    if ("layout/aiagent_activity_result_loading_0".equals(tag)) {
                        return new AiagentActivityResultLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_result_loading is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYSHORTVIDEOSCRIPT: {
                    if ("layout/aiagent_activity_short_video_script_0".equals(tag)) {
                        return new AiagentActivityShortVideoScriptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_short_video_script is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYSOCIAL: {
                    if ("layout/aiagent_activity_social_0".equals(tag)) {
                        return new AiagentActivitySocialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_social is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYSOLUTION: {
                    if ("layout/aiagent_activity_solution_0".equals(tag)) {
                        return new AiagentActivitySolutionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_solution is invalid. Received: " + tag);
                }
                // Number 32. This layout and aiagent_fragment_storyboard_video (number 52) are
                // separate entries with separate tags and binding classes, so neither case accepts
                // the other's view.
                case LAYOUT_AIAGENTACTIVITYSTORYBOARDVIDEO: {
                    if ("layout/aiagent_activity_storyboard_video_0".equals(tag)) {
                        return new AiagentActivityStoryboardVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_storyboard_video is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYTEXTRESULT: {
                    if ("layout/aiagent_activity_text_result_0".equals(tag)) {
                        return new AiagentActivityTextResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_text_result is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYTEXTTOVIDEO2: {
                    if ("layout/aiagent_activity_text_to_video2_0".equals(tag)) {
                        return new AiagentActivityTextToVideo2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_text_to_video2 is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYVIDEOGENERATE: {
                    if ("layout/aiagent_activity_video_generate_0".equals(tag)) {
                        return new AiagentActivityVideoGenerateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_video_generate is invalid. Received: " + tag);
                }
                // Number 36. The tag literal here must match the key for the same layout in
                // InnerLayoutIdLookup; otherwise getLayoutId would return an id whose case then
                // rejects the very tag it came from.
                case LAYOUT_AIAGENTACTIVITYVIDEOGENERATE2: {
                    if ("layout/aiagent_activity_video_generate2_0".equals(tag)) {
                        return new AiagentActivityVideoGenerate2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_video_generate2 is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYVIDEOPLANNING: {
                    if ("layout/aiagent_activity_video_planning_0".equals(tag)) {
                        return new AiagentActivityVideoPlanningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_video_planning is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYVIDEORESULT: {
                    if ("layout/aiagent_activity_video_result_0".equals(tag)) {
                        return new AiagentActivityVideoResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_video_result is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYVLOG: {
                    if ("layout/aiagent_activity_vlog_0".equals(tag)) {
                        return new AiagentActivityVlogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_vlog is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYWALLPAPER: {
                    if ("layout/aiagent_activity_wallpaper_0".equals(tag)) {
                        return new AiagentActivityWallpaperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_wallpaper is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTACTIVITYWORDS: {
                    if ("layout/aiagent_activity_words_0".equals(tag)) {
                        return new AiagentActivityWordsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_activity_words is invalid. Received: " + tag);
                }
                // Number 42. A new binding object is constructed on every matching call; nothing
                // in this mapper caches or reuses bindings, so each call gets its own instance.
                case LAYOUT_AIAGENTADAPTERIMGSOUND: {
                    if ("layout/aiagent_adapter_img_sound_0".equals(tag)) {
                        return new AiagentAdapterImgSoundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_adapter_img_sound is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTADAPTERSTOREBOARD: {
                    if ("layout/aiagent_adapter_storeboard_0".equals(tag)) {
                        return new AiagentAdapterStoreboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_adapter_storeboard is invalid. Received: " + tag);
                }
                // Trace: R.layout.aiagent_dialog_ad gives 44. The tag "layout/aiagent_dialog_ad_0"
                // passes and an AiagentDialogAdBindingImpl is returned; a null tag would already
                // have thrown before the switch.
                case LAYOUT_AIAGENTDIALOGAD: {
                    if ("layout/aiagent_dialog_ad_0".equals(tag)) {
                        return new AiagentDialogAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_dialog_ad is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTDIALOGCHANGESOUND: {
                    if ("layout/aiagent_dialog_change_sound_0".equals(tag)) {
                        return new AiagentDialogChangeSoundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_dialog_change_sound is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTDIALOGINFO: {
                    if ("layout/aiagent_dialog_info_0".equals(tag)) {
                        return new AiagentDialogInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_dialog_info is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTDIALOGMSG: {
                    if ("layout/aiagent_dialog_msg_0".equals(tag)) {
                        return new AiagentDialogMsgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_dialog_msg is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTDIALOGPERMISSION: {
                    if ("layout/aiagent_dialog_permission_0".equals(tag)) {
                        return new AiagentDialogPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_dialog_permission is invalid. Received: " + tag);
                }
                case LAYOUT_AIAGENTDIALOGSTOREBOARDMANAGE: {
                    if ("layout/aiagent_dialog_storeboard_manage_0".equals(tag)) {
                        return new AiagentDialogStoreboardManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_dialog_storeboard_manage is invalid. Received: " + tag);
                }
                // Number 50, the last of the dialog entries. Its tag check works the same way as
                // every earlier case.
                case LAYOUT_AIAGENTDIALOGTIP: {
                    if ("layout/aiagent_dialog_tip_0".equals(tag)) {
                        return new AiagentDialogTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_dialog_tip is invalid. Received: " + tag);
                }
                // Number 51. The binding constructor receives the same component and view that
                // were passed in.
                case LAYOUT_AIAGENTFRAGMENTLIST: {
                    if ("layout/aiagent_fragment_list_0".equals(tag)) {
                        return new AiagentFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_fragment_list is invalid. Received: " + tag);
                }
                // Number 52, the last case. There is no default branch, so an internal number
                // without a case leaves the switch and reaches the return below.
                case LAYOUT_AIAGENTFRAGMENTSTORYBOARDVIDEO: {
                    if ("layout/aiagent_fragment_storyboard_video_0".equals(tag)) {
                        return new AiagentFragmentStoryboardVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aiagent_fragment_storyboard_video is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, and for a known number
        // that has no case. Every case that does match either returns a binding or throws.
        return null;
    }

    /**
     * Handles layouts with several root views. It returns null for a null or empty array and for
     * unknown ids. For a known id it checks only that the first view has a tag, throwing if it is
     * null. No switch follows that check, so every call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Checked before any array access, so views[0] below cannot throw an
        // ArrayIndexOutOfBoundsException. A null array returns here without a
        // NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Unknown ids map to 0 here, the same rule as in the single-view overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is read. Tags on views[1] onward are never inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns the tag string on a layout root back into its R.layout id, the same id that both
     * getDataBinder overloads take.
     */
    @Override
    public int getLayoutId(String tag) {
        // No null key is ever stored, so the map lookup would also miss for null. This early
        // return gives the same 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // Keys are complete tags, including the "layout/" prefix and the "_0" suffix. Both
        // "aiagent_dialog_tip" on its own and "layout/aiagent_dialog_tip_1" miss. The first access
        // here initializes InnerLayoutIdLookup and fills its map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null check, so a miss returns 0 instead of throwing a
        // NullPointerException. Android never assigns 0 as a resource id, so callers can test for
        // it.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding variable id to its name: 0 gives "_all" and 1 gives "baseViewModel". Any
     * other id, such as 2 or -1, gives null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // There is no fallback, so callers receive null for unknown ids and must handle it
        // themselves.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on every call, holding four newly constructed mappers; the caller owns
     * the list. The capacity of 4 matches the four adds, so the list does not grow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The androidx data-binding base adapters mapper comes first, followed by three mappers of
        // the same kind from other packages of the program. Layouts and variables those packages
        // define are resolved by them, not by this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
        result.add(new com.wpf.tools.DataBinderMapperImpl());
        result.add(new com.galrozo.ailibrary.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the table of binding variable names read by convertBrIdToString. It is initialized on
     * that method's first call, not when the outer class loads.
     */
    public static class InnerBrLookup {
        /**
         * Shared by every caller. Its two entries are written once in the static block below, and
         * the capacity of 2 matches them.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 maps to the name "_all". It is kept distinct from the single named variable at
            // id 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "baseViewModel");
        }

        /**
         * The private constructor stops instances from being created; only the static field is
         * used.
         */
        private InnerBrLookup() {}
    }

    /**
     * Holds the tag-to-layout table read by getLayoutId. Because it sits in a nested class, the
     * HashMap is built when that class is first initialized, on the first getLayoutId call, not
     * when DataBinderMapperImpl loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * With the default load factor of 0.75, a requested capacity of 52 starts a table of 64
         * buckets with a threshold of 48. The 49th put therefore triggers one resize to 128
         * buckets while the static block runs.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

        static {
            // Each key equals the tag literal in the getDataBinder case for the same layout, and
            // each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP is keyed on. Round
            // trip: "layout/aiagent_activity_ai_img_0" gives R.layout.aiagent_activity_ai_img,
            // which gives 1, and that case accepts the same string.
            sKeys.put("layout/aiagent_activity_ai_img_0", R.layout.aiagent_activity_ai_img);
            sKeys.put("layout/aiagent_activity_ai_lover_0", R.layout.aiagent_activity_ai_lover);
            sKeys.put("layout/aiagent_activity_appreciation_0", R.layout.aiagent_activity_appreciation);
            sKeys.put("layout/aiagent_activity_article_0", R.layout.aiagent_activity_article);
            sKeys.put("layout/aiagent_activity_article2_0", R.layout.aiagent_activity_article2);
            sKeys.put("layout/aiagent_activity_audio_chat_0", R.layout.aiagent_activity_audio_chat);
            sKeys.put("layout/aiagent_activity_audio_generate_0", R.layout.aiagent_activity_audio_generate);
            sKeys.put("layout/aiagent_activity_audio_result_0", R.layout.aiagent_activity_audio_result);
            sKeys.put("layout/aiagent_activity_avatar_0", R.layout.aiagent_activity_avatar);
            sKeys.put("layout/aiagent_activity_avatar2_0", R.layout.aiagent_activity_avatar2);
            sKeys.put("layout/aiagent_activity_avatar3_0", R.layout.aiagent_activity_avatar3);
            sKeys.put("layout/aiagent_activity_composition_0", R.layout.aiagent_activity_composition);
            sKeys.put("layout/aiagent_activity_composition_english_0", R.layout.aiagent_activity_composition_english);
            sKeys.put("layout/aiagent_activity_golden_beginning_0", R.layout.aiagent_activity_golden_beginning);
            sKeys.put("layout/aiagent_activity_image_fix_0", R.layout.aiagent_activity_image_fix);
            sKeys.put("layout/aiagent_activity_img_generate_0", R.layout.aiagent_activity_img_generate);
            sKeys.put("layout/aiagent_activity_img_generate2_0", R.layout.aiagent_activity_img_generate2);
            sKeys.put("layout/aiagent_activity_img_result_0", R.layout.aiagent_activity_img_result);
            sKeys.put("layout/aiagent_activity_jd_0", R.layout.aiagent_activity_jd);
            sKeys.put("layout/aiagent_activity_modern_poetry_0", R.layout.aiagent_activity_modern_poetry);
            sKeys.put("layout/aiagent_activity_note_0", R.layout.aiagent_activity_note);
            sKeys.put("layout/aiagent_activity_novel_0", R.layout.aiagent_activity_novel);
            sKeys.put("layout/aiagent_activity_operation_plainning_0", R.layout.aiagent_activity_operation_plainning);
            sKeys.put("layout/aiagent_activity_per_audio_generate_0", R.layout.aiagent_activity_per_audio_generate);
            sKeys.put("layout/aiagent_activity_pet_image_0", R.layout.aiagent_activity_pet_image);
            sKeys.put("layout/aiagent_activity_reply_0", R.layout.aiagent_activity_reply);
            sKeys.put("layout/aiagent_activity_report_0", R.layout.aiagent_activity_report);
            sKeys.put("layout/aiagent_activity_result_loading_0", R.layout.aiagent_activity_result_loading);
            sKeys.put("layout/aiagent_activity_short_video_script_0", R.layout.aiagent_activity_short_video_script);
            sKeys.put("layout/aiagent_activity_social_0", R.layout.aiagent_activity_social);
            sKeys.put("layout/aiagent_activity_solution_0", R.layout.aiagent_activity_solution);
            sKeys.put("layout/aiagent_activity_storyboard_video_0", R.layout.aiagent_activity_storyboard_video);
            sKeys.put("layout/aiagent_activity_text_result_0", R.layout.aiagent_activity_text_result);
            sKeys.put("layout/aiagent_activity_text_to_video2_0", R.layout.aiagent_activity_text_to_video2);
            sKeys.put("layout/aiagent_activity_video_generate_0", R.layout.aiagent_activity_video_generate);
            sKeys.put("layout/aiagent_activity_video_generate2_0", R.layout.aiagent_activity_video_generate2);
            sKeys.put("layout/aiagent_activity_video_planning_0", R.layout.aiagent_activity_video_planning);
            sKeys.put("layout/aiagent_activity_video_result_0", R.layout.aiagent_activity_video_result);
            sKeys.put("layout/aiagent_activity_vlog_0", R.layout.aiagent_activity_vlog);
            sKeys.put("layout/aiagent_activity_wallpaper_0", R.layout.aiagent_activity_wallpaper);
            sKeys.put("layout/aiagent_activity_words_0", R.layout.aiagent_activity_words);
            sKeys.put("layout/aiagent_adapter_img_sound_0", R.layout.aiagent_adapter_img_sound);
            sKeys.put("layout/aiagent_adapter_storeboard_0", R.layout.aiagent_adapter_storeboard);
            sKeys.put("layout/aiagent_dialog_ad_0", R.layout.aiagent_dialog_ad);
            sKeys.put("layout/aiagent_dialog_change_sound_0", R.layout.aiagent_dialog_change_sound);
            sKeys.put("layout/aiagent_dialog_info_0", R.layout.aiagent_dialog_info);
            sKeys.put("layout/aiagent_dialog_msg_0", R.layout.aiagent_dialog_msg);
            sKeys.put("layout/aiagent_dialog_permission_0", R.layout.aiagent_dialog_permission);
            sKeys.put("layout/aiagent_dialog_storeboard_manage_0", R.layout.aiagent_dialog_storeboard_manage);
            sKeys.put("layout/aiagent_dialog_tip_0", R.layout.aiagent_dialog_tip);
            sKeys.put("layout/aiagent_fragment_list_0", R.layout.aiagent_fragment_list);
            // This is the last of the 52 puts. A layout added to the first table without a line
            // here would still get a binding from getDataBinder, but getLayoutId would return 0
            // for its tag.
            sKeys.put("layout/aiagent_fragment_storyboard_video_0", R.layout.aiagent_fragment_storyboard_video);
        }

        /**
         * The private constructor stops instances from being created; only the static map is read.
         */
        private InnerLayoutIdLookup() {}
    }
}
