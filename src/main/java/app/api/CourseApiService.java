/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface. Each method describes one
 * request and returns an unexecuted Call typed to the model that the response body is read into.
 * Data reaches the server in one of three ways: query parameters through @Query and @QueryMap,
 * form fields through @FormUrlEncoded with @Field or @FieldMap, and converter-serialized bodies
 * through @Body. Methods with a bare @GET, @POST or @PUT take their target as a @Url argument, so
 * the caller picks the host or path per call. Fixed paths resolve against the Retrofit instance's
 * base URL. The interface holds no state; each returned Call runs once through execute or enqueue
 * and must be cloned to retry. Several paths are declared more than once with different parameters
 * or response models, so the caller must choose the variant whose model matches the response it
 * expects.
 */
package app.api;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.BlogCategoriesResponse;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.ChapterDataResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.CommoditiesResponseModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.ContactS3GenerationResponse;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CreateOrderForCartResponseModel;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CurrenciesResponseModel;
import com.tornevo.core.model.CurrencyConversionResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeaturedStocksResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FirebaseModelResponce;
import com.tornevo.core.model.FirebaseTokenResponce;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GetStatesResponseModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InsertOrderOnPaymentFailureModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveTestModel;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelAllCourseResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.ModelPurchasedCourseResponse;
import com.tornevo.core.model.ModelTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.OfflineTest;
import com.tornevo.core.model.OmrUserRankModel;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.PurchaseInvoiceResponse;
import com.tornevo.core.model.QRCodePaymentStatusResponseModel;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.SearchSharesResponseModel;
import com.tornevo.core.model.SelectedSubjectiveTest;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.ShareDetailResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.SubscriptionPaymentResponseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TelegramShareResponse;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPassSubscriptionResponseModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TestTitlesV2ResponseModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLoosersResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.TrendingNewsResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UpgradeResponse;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserLikedCourses;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoCompletionResponse;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.WorkShopDetailsResponse;
import com.tornevo.core.model.WorkShopResponse;
import com.tornevo.core.model.WorkshopSessions;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.YoutubeSubsciptionData;
import com.tornevo.core.model.ZoomResponseModel;
import com.tornevo.core.model.bookMarkTest.GetSavedQuestionsRes;
import com.tornevo.core.model.bookMarkTest.ToggleSaveQuestionReq;
import com.tornevo.core.model.bookMarkTest.ToggleSaveQuestionRes;
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;
import com.tornevo.core.model.createTest.CTGenerateQuesResponseModel;
import com.tornevo.core.model.createTest.CTSectionResponseModel;
import com.tornevo.core.model.createTest.CTSeriesResponseModel;
import com.tornevo.core.model.highScorerModel.HighScorerModel;
import com.tornevo.core.model.liveVideoDetailsModel.LiveVideoDetailsResponseModel;
import com.tornevo.core.model.pdfWaterMark.PdfWatermarkResponseModel;
import com.tornevo.core.model.testSeriesModels.QuizSeriesCategoriesResponse;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.model.testStats.TestStatsResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.http.PUT;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Retrofit builds the implementation at runtime from these annotations, so a method's annotations
 * and parameter types alone define its request. A malformed declaration is only reported when that
 * method is first parsed, which happens on first use unless eager validation is turned on.
 */
@SuppressWarnings("unused")
public interface CourseApiService {

    /**
     * Each map entry becomes one URL-encoded query parameter. Retrofit throws
     * IllegalArgumentException for a null map, a null key or a null value, so callers must leave
     * absent options out of the map rather than storing null.
     */
    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getCourseNewById(@QueryMap Map<String, String> options);

    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getDemoCourses(@Query("userid") String userId);

    /**
     * No parameters are sent; the request is the bare relative path resolved against the base URL.
     */
    @GET("get/freecourselist")
    Call<CourseResponseModel> getFreeCourseList();

    @GET("get/featured_discounts_by_item")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountsByItem(@QueryMap Map<String, String> options);

    /**
     * Shares get/courselist with getCourseListByExam, getAllCourses, getCourses and
     * getTeacherPaidCourses. This map form lets the caller send any filter set, while the others
     * fix the parameters or read the body into a different model.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseList(@QueryMap Map<String, String> options);

    /**
     * Reads into CourseResponseModel, whereas getPaidCoursesByTeacherId calls the same path and
     * reads the same reply into TeacherPaidCourseResponseModel.
     */
    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getCoursesByTeacherId(@Query("teacher_id") String teacherId);

    @POST("post/generate_key_session")
    Call<JsonObject> generateKeySession(@Body JsonObject objects);

    /**
     * Both values are strings, so the caller formats the paging offset itself. For example, start
     * "20" and doubt_id "7" produce the query ?start=20&doubt_id=7 on doubt/get_doubt_comments.
     */
    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtComments(@Query("start") String start, @Query("doubt_id") String doubt_id);

    @GET("get/instructors")
    Call<FacultyResponseModel> getInstructors(@QueryMap Map<String, String> options);


    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> askDoubtNut(@Field("image_url") String image_url);

    /**
     * Both values are sent as form pairs joined by &, for example user_id=5&duration=120. Because
     * duration is a String, its unit and formatting are whatever the caller supplies.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(@Field("user_id") String user_id,
                                              @Field("duration") String duration);

    /**
     * All four values go in the query string, and any null one is omitted rather than sent empty.
     * The request identifies the account by phone only, with no user id attached.
     */
    @GET("get/otpverifywithoutuser")
    Call<OTPSignInResponse> verifyOtpWithoutUser(@Query("phone") String phone, @Query("otp") String otp, @Query("device_id") String device_id, @Query("devicetoken") String devicetoken);

    @GET
    Call<TestSeriesCategoriesResponse> getTestSeriesCategories(@Url String url, @Query("client_api_url") String client_api_url);

    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@Query("subject_id") String subject_id);

    @GET("get/bharatstudy_mycourse_teacher_list")
    Call<StudyPassResponse> getStudyPassTeacherList(@Query("userid") String id);

    /**
     * The Id parameter is sent under the name courseid. start is passed as a String offset.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingCourseClasses(@Query("start") String start, @Query("courseid") String Id);

    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubtopics();

    /**
     * The query string is part of the fixed path, so start is -1 on every call and no argument can
     * change it. Retrofit accepts a literal query here because the path has no {} replacement
     * blocks.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveCourseClasses();

    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllTopicsFromLiveClass(@QueryMap Map<String, String> options);

    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getAllConceptsFromLiveClass(@QueryMap Map<String, String> options);

    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getLiveClassBySubjectConcept(@QueryMap Map<String, String> options);

    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGdCourseCategoriesById();

    /**
     * exam_id is a primitive int, so it is always sent, including the value 0. Through this method
     * a caller cannot drop the filter the way the map-based getCourseList allows.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListByExam(@Query("exam_id") int exam_id);

    /**
     * Takes only a target URL, so any identifiers must already be encoded into url before the
     * call.
     */
    @GET
    Call<TestSeriesCategoriesResponse> getTestSeriesCategoriesByUrl(@Url String url);

    /**
     * client_api_url is appended to the caller's url. When that url already holds a client_api_url
     * pair, the request carries both pairs.
     */
    @GET
    Call<TestPassSubscriptionResponseModel> getTestPassSubscriptionByUrl(@Url String url, @Query("client_api_url") String client_api_url);


    /**
     * POSTs the JSON object to a caller-chosen url. The response is read into
     * CreateQRCodeResponseModel by the configured converter.
     */
    @POST
    Call<CreateQRCodeResponseModel> createQrCode(@Url String url, @Body JsonObject jsonObject);

    /**
     * Mixes a caller-chosen target with a free-form query map. getRecordsFromUrl and
     * getCourseRecordsByUrl have the same shape and the same response model.
     */
    @GET
    Call<AllRecordResponse> getAllRecords(@Url String url, @QueryMap Map<String, String> options);

    /**
     * The boxed Integer lets a null id drop testtitleid from the query. getTestTerms below takes a
     * primitive int that is always sent.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTermsV2(@Query("testtitleid") Integer test_title_id);

    @GET("get/get_test_terms")
    Call<TestTermsResponse> getTestTerms(@Query("testtitleid") int testTitleId);

    /**
     * Object map values are converted with toString, so an Integer 3 becomes "3" and a Double 2.0
     * becomes "2.0". testtitleid is added before the map's entries, so a testtitleid key in the
     * map yields a second parameter of that name.
     */
    @GET
    Call<TestTermsResponse> getTestTermsByUrl(@Url String url, @Query("testtitleid") Integer testTitleId, @QueryMap HashMap<String, Object> options);

    @POST("get/live_video_details")
    Call<LiveVideoDetailsResponseModel> getLiveVideoDetails(@QueryMap Map<String, String> stringMap);

    /**
     * Both the target and any identifiers come from url alone. Retrofit sends an empty body
     * because PUT requires one.
     */
    @PUT
    Call<InsertOrderOnPaymentFailureModel> insertOrderOnPaymentFailure(@Url String url);

    /**
     * test_id is a String here, while checkTestSeriesAttempts on the same Test_Series prefix takes
     * an int.
     */
    @GET("Test_Series/get_test_stats")
    Call<TestStatsResponse> getTestStats(@Query("test_id") String test_id);

    /**
     * Sends five query parameters in declaration order: user_id, course_id, live_course_id, ytFlag
     * and folder_wise_course. Null arguments are dropped, so the server sees only the values
     * supplied.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> canViewVideo(@Query("user_id") String userId, @Query("course_id") String courseId,
                                                        @Query("live_course_id") String liveCourseId, @Query("ytFlag") String ytFlag, @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/telegram")
    Call<TelegramResponse> getTelegramLink(@Query("course_id") String courseId, @Query("item_type") String itemType);

    /**
     * Uses the same two query parameters as getTelegramLink, but against a caller-supplied
     * address. An absolute baseUrl replaces the Retrofit base URL for this call only.
     */
    @GET
    Call<TelegramResponse> getTelegramLinkByUrl(@Url String baseUrl, @Query("course_id") String courseId, @Query("item_type") String itemType);

    /**
     * start is an int and always present. The three String identifiers vanish from the query when
     * null.
     */
    @GET
    Call<CourseTestSeriesResponseModel> getTestSeriesCourseList(@Url String url,
                                                                   @Query("start") int start,
                                                                   @Query("userid") String userId,
                                                                   @Query("courseid") String courseId,
                                                                   @Query("folder_wise_course") String folderWiseCourse);
    /**
     * Both values are primitive ints, so start=0 and quizid=0 are sent literally rather than
     * omitted.
     */
    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestions(@Query("start") int start, @Query("quizid") int quiz_id);

    /**
     * itemid and itemtype are ints and are always written to the form body. userid and remarks are
     * left out when null.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLeadsData(@Field("userid") String userid, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("remarks") String remarks);

    /**
     * Reads into the same YoutubeClassExamListResponse model as getFreeExamsList, though it calls
     * a different path.
     */
    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExamsList();

    /**
     * The option map is the only input. getMpdDrmLinksByUrl sends the same kind of map to a
     * caller-chosen address.
     */
    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String, String> options);

    @GET
    Call<MpdDrmLinksResponse> getMpdDrmLinksByUrl(@Url String url, @QueryMap Map<String, String> options);

    @GET("get/pdfsection")
    Call<MaterialResponse> getPdfSection(@QueryMap Map<String, String> map);

    /**
     * Values are stringified with toString. For example, {"test_id": 12, "marks": 7.5} becomes
     * test_id=12&marks=7.5, in the map's iteration order, which a HashMap does not guarantee.
     */
    @GET
    Call<RankResponse> getRankByUrl(@Url String url, @QueryMap HashMap<String, Object> stringMap);

    /**
     * All four values go in the query, and the three ints are always present. For example, quiz 4,
     * user "9", 18 of 25 marks gives quiz_id=4&user_id=9&marks=18&max_marks=25.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(@Query("quiz_id") int quiz_id, @Query("user_id") String user_id, @Query("marks") int marks, @Query("max_marks") int max_marks);

    /**
     * Three String fields are posted as form pairs. A null item_type is omitted rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("post/update_like_count")
    Call<CustomResponse> updateLikeCount(
            @Field("user_id") String user_id,
            @Field("item_id") String item_id,
            @Field("item_type") String item_type
    );

    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") String start);

    /**
     * Shares MaterialResponse with getPdfSection, getAllPurchases and getNotesList, so one parsing
     * path can handle replies from all four endpoints.
     */
    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterialByType(@QueryMap Map<String, String> map);

    @GET
    Call<AllRecordResponse> getRecordsFromUrl(@Url String url, @QueryMap Map<String, String> stringMap);

    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getCourseFreeContents(@QueryMap Map<String, String> stringMap);

    /**
     * Differs from getFeaturedDiscountsByItem only in path. The option map and response model are
     * the same.
     */
    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountsByCourseId(@QueryMap Map<String, String> options);

    /**
     * This path has no get/ prefix but is still relative, so it resolves under the base URL's path
     * like the others.
     */
    @GET("get-currencies")
    Call<CurrenciesResponseModel> getCurrencies();

    /**
     * Reads into UpdateNameResponse, the same model changeSecurity, changeName and
     * changePasswordWithOtp use, although this request is a GET.
     */
    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForPasswordReset(@Query("useremail") String useremail);

    /**
     * Object map values are stringified, so numeric ids may be passed as Integer or Long without
     * formatting them first.
     */
    @GET
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjectsByUrl(@Url String url, @QueryMap HashMap<String, Object> stringMap);

    /**
     * getCourseClassVideos, getCourseClassPdfs and getDietList share the option map and response
     * model. Only the path decides which listing is returned.
     */
    @GET("get/course_class_videosv2")
    Call<AllRecordResponse> getCourseClassVideos(@QueryMap Map<String, String> options);

    @GET("get/course_class_pdfsv2")
    Call<AllRecordResponse> getCourseClassPdfs(@QueryMap Map<String, String> options);

    @GET("get/course_class_dietv2")
    Call<AllRecordResponse> getDietList(@QueryMap Map<String, String> options);

    @POST("post/userLogin")
    @FormUrlEncoded
    Call<SignInResponse> userLogin(@Field("email") String email,
                                      @Field("password") String password,
                                      @Field("devicetoken") String devicetoken,
                                      @Field("mydeviceid") String mydeviceid);

    /**
     * The fixed header authorize: false is added to every request of this method, and Referer
     * comes from the caller. The List return type means the body must be a top-level array of
     * question objects.
     */
    @GET
    @Headers("authorize: false")
    Call<List<QuestionResponseModel>> getQuestionsFromUrl(@Url String url, @Header("Referer") String Referer);

    /**
     * start is a primitive int, so the first page must be requested explicitly as 0.
     */
    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("start") int start);

    @GET("get/get_sub_folder_courses")
    Call<CourseResponseModel> getSubFolderCourses(@QueryMap Map<String, String> map);

    /**
     * Same int paging rule as getQuickLinks. The reply is read into LiveTestModel.
     */
    @GET("get/get_live_test")
    Call<LiveTestModel> getLiveTest(@Query("start") int start);

    /**
     * The capitalized Workshops prefix is part of the path and must match the server's spelling,
     * since URL paths are compared case-sensitively.
     */
    @GET("Workshops/listWorkshopSessions")
    Call<WorkshopSessions> listWorkshopSessions(@Query("workshopId") String id);

    /**
     * Ten form fields are sent. audio takes a String, so any structured audio data must be
     * serialized by the caller first. Each null argument is omitted, which lets a text-only doubt
     * leave image_url and audio as null.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> addDoubt(
            @Field("doubt") String doubt,
            @Field("exam_id") String exam_id,
            @Field("user_id") String user_id,
            @Field("user_name") String user_name,
            @Field("course_id") String course_id,
            @Field("teacher_id") String teacher_id,
            @Field("image_url") String image_url,
            @Field("teacher_name") String teacher_name,
            @Field("audio") String audioModelStr,
            @Field("folder_wise_course") String folderWiseCourseFlag
    );

    /**
     * Shares get/get_all_purchases with getPurchasedItems. This variant adds item_type and reads
     * into MaterialResponse instead of MyPurchaseResponse.
     */
    @GET("get/get_all_purchases")
    Call<MaterialResponse> getAllPurchases(@Query("userid") String user_id, @Query("item_type") String item_type);

    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductsByTeacherId(@Query("teacher_id") String teacherId);

    @GET("get/cloningapps")
    Call<BlockedAppResponse> getCloningApps();

    /**
     * domain is the only input. A null domain sends the bare path with no query string.
     */
    @GET("get/pdfWatermarkConfig")
    Call<PdfWatermarkResponseModel> getPdfWatermarkConfig(@Query("domain") String domain);

    /**
     * Object values are stringified. getTestSections below sends just an int test_title_id to a
     * fixed Test_Series path.
     */
    @GET
    Call<TestSectionResponseModel> getTestSectionByUrl(@Url String url, @QueryMap HashMap<String, Object> stringMap);

    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSections(@Query("test_title_id") int testTitleId);

    /**
     * api and quota are both Strings in the form body. A numeric quota must be converted with
     * String.valueOf or similar before the call.
     */
    @POST("youtube/update_apiquota")
    @FormUrlEncoded
    Call<ApiQuotaModel> updateApiQuota(@Field("api") String api,
                                          @Field("quota") String quota);

    @GET
    Call<FolderCourseContentsResponseModel> getFolderCourseContentsByUrl(@Url String url, @QueryMap Map<String, String> options);

    @POST("post/savepaymentaddressdetails")
    Call<CustomResponse> savePaymentAddressDetails(@Body JsonObject jsonObject);

    /**
     * A null state drops the parameter, sending the bare common/getCities path.
     */
    @GET("common/getCities")
    Call<GetStatesResponseModel> getCities(@Query("state") String state);

    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getYoutubeClassTopics(@QueryMap Map<String, String> map);


    @GET("get/freeclassmaterialsubjectapi")
    Call<YoutubeClassStudyResponse> getFreeClassMaterialSubjects(@QueryMap Map<String, String> map);

    /**
     * The request model is serialized as the body, and the token travels in the X-Recaptcha-Token
     * header. Retrofit skips a header whose value is null, so a missing token sends the request
     * without it.
     */
    @POST("Test_maker/generate_questions")
    Call<CTGenerateQuesResponseModel> generateTestQuestions(@Body CTGenerateQuesRequestModel body, @Header("X-Recaptcha-Token") String token);

    /**
     * Takes the same paging and language inputs as getCurrentAffairsByte, but lets the caller
     * choose the host or path.
     */
    @GET
    Call<CurrentAffairBytesResponseModel> getCurrentAffairBytesByUrl(@Url String url, @Query("start") int start, @Query("language") String language);

    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeClassesBySubtopic(@QueryMap Map<String, String> map);

    @GET
    Call<AllConceptsResponse> getConceptsByUrl(@Url String url, @QueryMap Map<String, String> map);

    @GET("Workshops/listWorkshops")
    Call<WorkShopResponse> listWorkshops();

    /**
     * Six form fields are sent. As with addDoubt, image_url and audio may be null and are then
     * left out of the body.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> addDoubtComment(
            @Field("doubt_id") String doubtId,
            @Field("comment") String comment,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("image_url") String imageUrl,
            @Field("audio") String audio
    );

    /**
     * getOfflineTestByUrl sends the same test_series_id to a caller-chosen address and reads the
     * same OfflineTest model.
     */
    @GET("Test_Series/get_offline_test")
    Call<OfflineTest> getOfflineTest(@Query("test_series_id") String test_series_id);

    @GET("get/teacherlist")
    Call<InstructorResponseModel> getTeacherList(@Query("start") String start);

    @GET
    Call<OfflineTest> getOfflineTestByUrl(@Url String url, @Query("test_series_id") String test_series_id);

    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();

    /**
     * start is an int and always sent, on top of any query already in url.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesPaged(@Url String url, @Query("start") int start);

    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(
            @FieldMap HashMap<String, String> fields);

    /**
     * Same form-map rules as updateProfile. Only the path differs.
     */
    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> updateProfileV3(
            @FieldMap HashMap<String, String> fields);

    /**
     * courseid and userid are ints here, so a String id held elsewhere must be parsed first. A
     * non-numeric id fails in Integer.parseInt on the caller's side, before this call.
     */
    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitlesByCourseId(
            @Query("start") int start,
            @Query("courseid") int courseid,
            @Query("userid") int userid,
            @Query("folder_wise_course") String folderWiseCourseFlag);

    /**
     * getLiveClass takes an extra exam filter, while this method sends only the int offset.
     */
    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClassV2(@Query("start") int start);

    /**
     * Same four parameters as getTestTitlesByCourseId, sent to a caller-chosen address.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesByUrl(@Url String url,
                                                       @Query("start") int start,
                                                       @Query("courseid") int courseid,
                                                       @Query("userid") int userid,
                                                       @Query("folder_wise_course") String folderWiseCourseFlag);

    /**
     * Map variant of the test-title lookup. Values are stringified with toString.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesFromUrl(@Url String url, @QueryMap HashMap<String, Object> options);

    /**
     * get/mycoursev2 is also called by getMyCoursesByExam and getMyCourses. This variant reads the
     * body into ModelPurchasedCourseResponse, while those read into CourseResponseModel.
     */
    @GET("get/mycoursev2")
    Call<ModelPurchasedCourseResponse> getPurchasedCoursesV2(@Query("userid") String userid);

    /**
     * userid is an int and always present; start is a String that is omitted when null.
     */
    @GET("get/slider")
    Call<SliderResponse> getSliders(@Query("start") String start, @Query("userid") int userid);


    /**
     * Shares get/otpverify with verifyOtpWithoutDeviceToken, which omits devicetoken and
     * auth_type. The parameter authtype is sent under the name auth_type.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtp(@Query("useremail") String useremail, @Query("otp") String otp, @Query("device_id") String device_id, @Query("devicetoken") String devicetoken, @Query("auth_type") String authtype);

    /**
     * Sends only the email, OTP and device id. devicetoken and auth_type are absent from the
     * query, not sent as empty strings.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtpWithoutDeviceToken(@Query("useremail") String useremail, @Query("otp") String otp, @Query("device_id") String device_id);

    /**
     * The cancellation data is passed as an arbitrary JSON body, so its fields are defined
     * entirely by the caller.
     */
    @POST("ytsubscription/cancel-subscription")
    Call<CustomResponse> cancelYoutubeSubscription(@Body JsonObject jsonObject);

    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClass(@Body RequestFormPostModel body);

    /**
     * The path keeps the spelling get-top-loosers, which the request must match exactly.
     */
    @GET("get-top-loosers")
    Call<TopLoosersResponseModel> getTopLosers();

    /**
     * Cart contents are posted as a JSON object. A null body throws before the request starts.
     */
    @POST("post/createOrderForCart")
    Call<CreateOrderForCartResponseModel> createOrderForCart(@Body JsonObject body);

    /**
     * Four password-related fields are posted as-is. No comparison of newpassword and
     * confirmpassword happens here; the caller or the server must do it.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changeSecurity(
            @Field("userid") String userid,
            @Field("newpassword") String newpassword,
            @Field("currentpassword") String currentpassword,
            @Field("confirmpassword") String confirmpassword);

    /**
     * The upload description is serialized from S3GenerationModel. generatePresignedUrlByUrl posts
     * the same model to a caller-chosen address.
     */
    @POST("post/generateTencentPresignedUrl")
    Call<S3GenerationResponce> generateTencentPresignedUrl(@Body S3GenerationModel body);

    /**
     * Six form fields are sent; phone and email are dropped when null, so a social sign-in without
     * them still produces a valid form body.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> socialLogin(
            @Field("name") String name,
            @Field("uid") String uid,
            @Field("mydeviceid") String mydeviceid,
            @Field("devicetoken") String devicetoken,
            @Field("phone") String phone,
            @Field("email") String email);

    /**
     * Posts userid as the only form field. A null id leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("ytsubscription/disconnectYT")
    Call<YoutubeSubsciptionData> disconnectYoutube(@Field("userid") String userId);

    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel body);

    /**
     * The token and client id are form fields on the ytsubscription/connectYT path.
     * disconnectYoutube uses the same prefix and response model.
     */
    @FormUrlEncoded
    @POST("ytsubscription/connectYT")
    Call<YoutubeSubsciptionData> connectYoutube(@Field("token") String token, @Field("client_id") String clientId);

    @GET("ytsubscription/get-yt-membership-details")
    Call<YoutubeSubsciptionData> getYoutubeMembershipDetails();

    /**
     * The declared JsonArray type requires the body's top level to be an array. An object reply
     * cannot be read into it and is reported as a failure.
     */
    @GET
    Call<JsonArray> getJsonFromUrl(@Url String url);

    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@Query("current_folder_id") String current_folder_id);

    /**
     * test_id is a String here. getTopQuizScorers sends its id as an int.
     */
    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(@Query("test_id") String test_id);

    /**
     * rating is a primitive int and is always sent; the testimonial text is dropped if null.
     */
    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> insertTestimonial(@Field("user_id") String user_id, @Field("rating") int rating, @Field("testimonial") String testimonial);

    /**
     * id is an int and always sent. The two String flags disappear from the query when null.
     */
    @GET
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Url String url, @Query("id") int id, @Query("folder_wise_course") String folderWiseCourseFlag, @Query("bharatstudy_teacher_id") String bharatstudy_teacher_id);

    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(@Query("quiz_title_id") String quiz_title_id, @Query("userid") String userid);

    /**
     * Returns a raw JsonObject rather than a model, so the caller reads the fields by name.
     */
    @GET("get/get_live_subjective_test")
    Call<JsonObject> getLiveSubjectiveTests(@Query("start") int start);

    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getUserLiveDoubts(@Query("user_id") String userId);

    /**
     * Posts the typed ReattemptTestModel. reattemptOmrTest sends an untyped JsonObject to the
     * test_omr prefix instead.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> reattemptTest(@Body ReattemptTestModel body);

    @POST("test_omr/reattempt_test")
    Call<CustomResponse> reattemptOmrTest(@Body JsonObject body);

    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getCourseListSubscription(@Query("folder_wise_course") String folderWiseCourseFlag);


    /**
     * The option map is the only input; its keys become query parameter names as given.
     */
    @GET("get/get_previous_live_videos")
    Call<PreviousLiveVideoResponseModel> getPreviousLiveVideos(@QueryMap Map<String, String> map);

    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeries(@Query("start") int start, @Query("exam_id") String exam_id);

    /**
     * Same inputs as getQuizTestSeries, sent to a caller-chosen address.
     */
    @GET
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesByUrl(@Url String url, @Query("start") int start, @Query("exam_id") String exam_id);

    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(@QueryMap Map<String, String> map);

    /**
     * Like the other authorize: false methods, it adds that fixed header plus a caller-supplied
     * Referer and reads the body into TestOmrModel.
     */
    @GET
    @Headers("authorize: false")
    Call<TestOmrModel> getOmrTestByUrl(@Url String url, @Header("Referer") String referer);

    /**
     * The boxed Integer allows null, which sends the bare path with no userid.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDt(@Query("userid") Integer userid);

    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizUniqueExams();

    /**
     * start is an int and always sent, whereas a null userId is left out.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombo(@Query("start") int start, @Query("user_id") String userId);

    /**
     * Same path as getPurchasedCoursesV2, with an added int exam_id that is always present.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCoursesByExam(@Query("userid") String userId, @Query("exam_id") int examId);

    /**
     * Pairs with getPosts, which sends the same kind of map to get/getposts and reads the same
     * FeedResponseModel.
     */
    @GET
    Call<FeedResponseModel> getFeedFromUrl(@Url String url, @QueryMap Map<String, String> options);

    @GET("get/getposts")
    Call<FeedResponseModel> getPosts(@QueryMap Map<String, String> options);

    @GET("get/get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    /**
     * The path names a zoom category, yet the reply is read into OfflineCentersResponse.
     */
    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getZoomCategories();

    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@Query("exam_id") String exam_id);

    /**
     * Posts two String form fields. A null appCategory is omitted.
     */
    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> updateUserAppCategory(@Field("userid") String userId,
                                                                @Field("app_category") String appCategory);

    /**
     * Fifteen form fields are sent, and itemid and itemtype are always present as ints.
     * upsell_items takes a String, so a list must be serialized before the call.
     * createOrderWithExtension posts to the same path but sends is_extended and lacks
     * upsell_items, installment_no, currency and the teacher-id field.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createRazorpayOrder(
            @Field("userid") String userid,
            @Field("itemid") int itemid,
            @Field("itemtype") int itemtype,
            @Field("coupon_code") String couponCode,
            @Field("refer_credits") String referCreditsFlag,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String array,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("currency") String currency,
            @Field("bharatstudy_teacher_id") String bharatStudyId,
            @Field("is_testpass_selected") String isTestPassSelected,
            @Field("test_pass_mandatory") String testPassMandatory,
            @Field("upgrade_from") String upgradeFrom);

    /**
     * start is a String; paging offsets are formatted by the caller.
     */
    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> getApprovedTestimonials(@Query("start") String start);

    /**
     * Same fields as requestDemo except that democode replaces phone. Both paths read into
     * StatusResponseModel.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> requestDemoVerification(
            @Field("userid") String userid,
            @Field("itemid") String itemid,
            @Field("itemtype") String itemtype,
            @Field("democode") String democode);

    /**
     * The phone is sent as a form field beside the item identifiers; all four values are Strings.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> requestDemo(
            @Field("userid") String userid,
            @Field("itemid") String itemid,
            @Field("itemtype") String itemtype,
            @Field("phone") String phone);

    /**
     * Posts only comment_id. removeDoubt below posts a doubt_id in the same way.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> removeDoubtComment(@Field("comment_id") String comment_id);



    /**
     * Three String query values are sent, and each is dropped when null.
     */
    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> getQuizTitlesByCourse(
            @Query("courseid") String courseId,
            @Query("userid") String userId,
            @Query("folder_wise_course") String folderWiseCourseFlag);

    /**
     * POSTs the serialized S3GenerationModel to a caller-chosen url. An absolute url bypasses the
     * base URL entirely.
     */
    @POST
    Call<S3GenerationResponce> generatePresignedUrlByUrl(@Url String url, @Body S3GenerationModel body);


    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getProductSubcategories(@Query("category") String category);

    /**
     * Sends the option map as query parameters and the token in the X-Recaptcha-Token header,
     * which is skipped when null.
     */
    @GET
    Call<VideoDetailsResponseModel> getVideoDetailsByUrl(@Url String url, @QueryMap Map<String, String> options, @Header("X-Recaptcha-Token") String recaptchaToken);

    /**
     * Same inputs as getVideoDetailsByUrl, sent to the fixed get/fetchVideoDetailsById path.
     */
    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> getVideoDetailsById(@QueryMap Map<String, String> options, @Header("X-Recaptcha-Token") String recaptchaToken);

    /**
     * The int id is always sent. A null folderWiseCourseFlag is omitted.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesDetailsById(@Query("id") int id, @Query("folder_wise_course") String folderWiseCourseFlag);

    /**
     * start is an int, while exam is a String taken from the argument named examId.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClass(@Query("start") int start, @Query("exam") String examId);

    /**
     * Six String form fields are sent; the contact details sit beside the item identifiers in one
     * body.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> emiRequest(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("name") String name);

    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getFreeExamsList();

    /**
     * getFeaturedStocks, getTrendingNews, getTopGainers, getTopLosers, getCommodities and
     * getSensexNiftyStocks all take no arguments and use hyphenated paths without the get/ prefix.
     */
    @GET("get-featured-stocks")
    Call<FeaturedStocksResponseModel> getFeaturedStocks();

    @POST
    @Streaming
    Call<ResponseBody> downloadByUrl(@Url String url, @Body JsonObject requestBody);

    @GET("get-trending-news")
    Call<TrendingNewsResponseModel> getTrendingNews();

    @GET
    Call<AllRecordResponse> getCourseRecordsByUrl(@Url String baseUrl, @QueryMap Map<String, String> options);

    /**
     * Adds the fixed authorize: false header plus X-Partner-Id and Referer from the caller. The
     * query parameter id is taken from the argument named ids.
     */
    @GET
    @Headers("authorize: false")
    Call<JsonObject> getPartnerItemByUrl(@Url String url, @Header("X-Partner-Id") String id, @Query("id") String ids, @Header("Referer") String referer);

    @GET
    Call<AllTopicResponse> getTopicsByUrl(@Url String baseUrl, @QueryMap Map<String, String> options);

    /**
     * Three String query values are added to url, and a null search term drops the search
     * parameter.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesSearch(@Url String url,
                                                         @Query("start") String start,
                                                         @Query("exam_id") String examId,
                                                         @Query("search") String search);

    /**
     * Both values are Strings. A null item_type leaves only item_id in the query.
     */
    @GET("get/getVideoCompletion")
    Call<VideoCompletionResponse> getVideoCompletion(@Query("item_id") String item_id, @Query("item_type") String item_type);

    @GET
    Call<DiscountResponseModel> getDiscountByUrl(@Url String url, @QueryMap Map<String, String> options);

    @GET
    Call<MyCourseStudyResponse> getMyCourseStudyByUrl(@Url String baseUrl, @QueryMap Map<String, String> options);

    /**
     * Same path as getAllPurchases without item_type, and reads into MyPurchaseResponse.
     */
    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getPurchasedItems(@Query("userid") String userId);

    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String start);

    /**
     * Despite the name, it calls get/monthlycurrentaffairs and reads the same CaResponse model as
     * getCurrentAffairs and getExamNotes.
     */
    @GET("get/monthlycurrentaffairs")
    Call<CaResponse> getCaModels(@Query("start") String start);

    @GET("get/currentaffairsvideos")
    Call<EPSpecialResponse> getCurrentAffairsVideos(@Query("start") String start);

    @GET("get/get_top_subjective_test_scorers")
    Call<TopScorersResponseModel> getTopSubjectiveScorers(@Query("test_id") String testId);

    /**
     * A relative search path carrying part, key, channelId, order and maxResults, resolved against
     * whichever base URL the Retrofit instance was built with. maxResults is an int and is always
     * present.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutube(@Query("part") String part,
                                               @Query("key") String key,
                                               @Query("channelId") String channelId,
                                               @Query("order") String order,
                                               @Query("maxResults") int maxResults);

    /**
     * Takes no arguments. postConfiguration sends a ConfigurationModel back to the
     * post/post_configuration path.
     */
    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();


    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecial(@Query("start") String start);

    /**
     * The option map is the only input; an empty map sends the bare path.
     */
    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeacherByCourse(@QueryMap Map<String, String> options);


    /**
     * userid is an int and always present; the teacher value comes from the argument named
     * bharatStudy.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUserTeacher(@Url String baseUrl, @Query("userid") int userid, @Query("bharatstudy_teacher_id") String bharatStudy);

    /**
     * Differs from getTestSeriesByUserTeacher by sending an int start offset instead of userid.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByTeacher(@Url String baseUrl, @Query("start") int start, @Query("bharatstudy_teacher_id") String bharatStudy);

    /**
     * start is an int; userId is a String that is dropped when null.
     */
    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopupSliders(@Query("start") int start, @Query("userid") String userId);

    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getYoutubeApiKeys(@Query("start") String start);

    /**
     * Sends two String query values. getSubjectiveTestById fetches a test by id on a separate
     * path.
     */
    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(
            @Query("userid") String userid,
            @Query("test_id") String test_id);

    /**
     * Returns a raw JsonObject for a caller-chosen url, with the fixed authorize: false header and
     * a caller-supplied Referer.
     */
    @GET
    @Headers("authorize: false")
    Call<JsonObject> getJsonObjectByUrl(@Url String url, @Header("Referer") String referer);

    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getFreeCoursesNew(@Query("start") String start);

    /**
     * Five query values are sent. The four ints are always present, including subject_id=0, while
     * a null search drops only that parameter.
     */
    @GET("get/test_titleV2")
    Call<TestTitlesV2ResponseModel> getTestTitlesV2(@Query("start") int start, @Query("testseriesid") int testSeriesId, @Query("userid") int userId, @Query("subject_id") int subjectId, @Query("search") String search);

    /**
     * Adds pageToken to the search call. A null nextPageToken is omitted, which under the YouTube
     * Data API's paging requests the first page.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutubePaged(@Query("part") String part,
                                                    @Query("key") String key,
                                                    @Query("channelId") String channelId,
                                                    @Query("order") String order,
                                                    @Query("pageToken") String nextPageToken,
                                                    @Query("maxResults") int maxResults);

    /**
     * Shares the POST to get/search with searchCourses. Both send a SearchRequestModel body, but
     * this variant reads the reply into StoreSearchResponseModel.
     */
    @POST("get/search")
    Call<StoreSearchResponseModel> searchStore(@Body SearchRequestModel request);

    /**
     * userId is a primitive int, so it must be parsed from a String id before the call.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(@Query("userid") int userId);

    /**
     * getLiveUpcomingByUrl and getLiveUpcomingContentsByUrl have the same shape and model, so
     * either one produces the same request for the same arguments.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingByUrl(@Url String url, @QueryMap Map<String, String> options);

    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingContentsByUrl(@Url String url, @QueryMap Map<String, String> options);

    @GET
    Call<TestTitleByIdResponseModel> getTestTitleByIdUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * A null productId sends the bare path with no product_id parameter.
     */
    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(@Query("product_id") String productId);

    @GET
    Call<FolderCourseResponseModel> getFolderCoursesByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * The map is sent as the query. getFolderContents calls a sibling path with the same map shape
     * and response model.
     */
    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContents(@QueryMap Map<String, String> map);

    /**
     * Returns a raw JsonObject and adds no headers, unlike getJsonObjectByUrl.
     */
    @GET
    Call<JsonObject> getJsonResponseByUrl(@Url String url);

    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContents(@QueryMap Map<String, String> options);

    @GET("common/getStates")
    Call<GetStatesResponseModel> getStates();

    @POST("post/post_configuration")
    Call<StatusResponseModel> postConfiguration(@Body ConfigurationModel body);

    /**
     * Four String form fields are sent. addFreePurchaseWithAddress posts the same four plus
     * address_id to the same path.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> addFreePurchase(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("coupon_code") String couponCode,
            @Field("pricing_plan_id") String pricingPlanId);

    @GET
    Call<CourseCategoriesModel> getCourseCategoriesByUrl(@Url String baseUrl);

    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getCourseMultipleCategories();

    @GET("get/exam_notes")
    Call<CaResponse> getExamNotes(@Query("start") String start);

    /**
     * The path keeps the spelling getHlsQualtiesFromMediaId, which the request must match exactly.
     */
    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getHlsQualities(@Query("media_id") String mediaId);

    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@Query("testseries_id") String testSeriesId);

    /**
     * POST with no parameters: Retrofit attaches an empty body because POST requires one.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> disableUserAccount();

    /**
     * Uses the authorize: false and Referer pattern and reads the body into TestPaperModel.
     */
    @GET
    @Headers("authorize: false")
    Call<TestPaperModel> getTestPaperStringUrl(@Url String url, @Header("Referer") String Referer);

    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderCourses(@Query("parent_id") String id);

    /**
     * Posts a ReportQuizQuestionBodyModel. reportQuestion sends a different model to
     * Test_Series/report_question.
     */
    @POST("Test_Series/report_question_quiz")
    Call<StatusResponseModel> reportQuizQuestion(@Body ReportQuizQuestionBodyModel reportQuestionBodyModel);

    /**
     * amount is a boxed Long and is omitted when null; itemType and itemId are ints and always
     * sent. For example, an amount of 49900 is written as amount=49900, with no decimal point.
     */
    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> createTransaction(
            @Field("amount") Long amount,
            @Field("email") String email,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("item_type") int itemType,
            @Field("item_id") int itemId,
            @Field("teacher_id") String teacherId,
            @Field("coupon_code") String couponCode,
            @Field("client") String client);

    /**
     * Shares the option-map shape with getFolderContents, but reads into AllRecordResponse.
     */
    @GET("get/folder_contentsv3")
    Call<AllRecordResponse> getFolderContentsV3(@QueryMap Map<String, String> options);

    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getCourseListNewV2(@Query("start") String start, @Query("exam_id") String examId);

    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getZoomCategoryCourses(@Query("zoomcategory") String zoomCategory);

    /**
     * Twelve form fields posted to post/createorderv2, the same path as createRazorpayOrder.
     * is_extended is sent in place of that method's upsell, installment, currency and teacher
     * fields.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrderWithExtension(@Field("userid") String userid,
                                                         @Field("itemid") int itemid,
                                                         @Field("itemtype") int itemtype,
                                                         @Field("coupon_code") String couponCode,
                                                         @Field("refer_credits") String referCreditsFlag,
                                                         @Field("is_studymaterial_selected") String isStudyMaterialSelected,
                                                         @Field("is_book_selected") String isBookSelected,
                                                         @Field("is_extended") String isExtended,
                                                         @Field("pricing_plan_id") String pricingPlanId,
                                                         @Field("is_testpass_selected") String isTestPassSelected,
                                                         @Field("test_pass_mandatory") String testPassMandatory,
                                                         @Field("upgrade_from") String upgradeFrom);

    /**
     * Shares get/course_by_id with getSliderCourseById, which sends a free-form map and reads a
     * SliderCourseResponse.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseById(@Query("id") String courseId);

    /**
     * The completion toggle is sent as a JSON object, and the reply is read into the same
     * VideoCompletionResponse as getVideoCompletion.
     */
    @POST("post/toggleMarkAsComplete")
    Call<VideoCompletionResponse> toggleMarkAsComplete(@Body JsonObject body);

    /**
     * Two String form fields are sent: parent_id, then question_id.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> answerInstantDoubt(@Field("parent_id") String parentId, @Field("question_id") String questionId);

    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> map);

    /**
     * Sends four String query values to the caller's address; null ones are dropped individually.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesSearchByUrl(@Url String baseUrl, @Query("client_api_url") String client_api_url, @Query("start") String start, @Query("exam_id") String examId, @Query("search") String search);

    /**
     * Call<Object> leaves the reply untyped: the converter builds a generic structure, and the
     * caller must inspect its runtime type.
     */
    @GET
    @Headers("authorize: false")
    Call<Object> getObjectByUrl(@Url String url, @Header("Referer") String Referer);

    /**
     * Seven String form fields are sent. watch_time and current_position are passed as text, so
     * their units and formatting come from the caller.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> updateVideoWatchTime(@Field("user_id") String user_id, @Field("course_id") String course_id, @Field("video_id") String video_id, @Field("ytFlag") String ytFlag, @Field("watch_time") String watch_time, @Field("current_position") String current_position, @Field("folder_wise_course") String folderWiseCourse);

    /**
     * Same option map and model as getLiveUpcomingContentsByUrl, but sent to the fixed path.
     */
    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getLiveUpcomingContents(@QueryMap Map<String, String> options);

    @GET("get/featuredcourselist")
    Call<CourseResponseModel> getFeaturedCourses(@Query("start") String start);

    /**
     * sendOtpV2 sends the same phone and device_id query to a separate path and reads the same
     * model.
     */
    @GET("get/sendotp")
    Call<StatusResponseModel> sendOtp(@Query("phone") String phone, @Query("device_id") String device_id);

    @GET("get/get_currency_conversion")
    Call<CurrencyConversionResponseModel> getCurrencyConversion();

    /**
     * The argument named phone is sent under the query name email_or_phone, so either kind of
     * identifier can be passed.
     */
    @GET("get/check_user_exist")
    Call<CustomResponse> checkUserExists(@Query("email_or_phone") String phone);

    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourseList();

    /**
     * start is an int and always present; the String ids and flag are dropped when null.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourse(@Query("start") int start,
                                                                 @Query("userid") String userid,
                                                                 @Query("courseid") String courseid,
                                                                 @Query("folder_wise_course") String folderWiseCourseFlag);

    /**
     * A null term sends get/search_teacher with no query string.
     */
    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> searchTeacher(
            @Query("term") String term);

    @GET("get/sendotpv2")
    Call<StatusResponseModel> sendOtpV2(@Query("phone") String phone, @Query("device_id") String device_id);

    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourses(@Query("userid") String userId);

    /**
     * Same POST and body as searchStore, but reads into SearchResponseModel.
     */
    @POST("get/search")
    Call<SearchResponseModel> searchCourses(@Body SearchRequestModel request);

    /**
     * The relative path config resolves against whichever base URL this Retrofit instance uses.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVimeoConfig();

    /**
     * Same parameter types as getSliders: start is a String and userid an int.
     */
    @GET("get/studypass_slider")
    Call<SliderResponse> getStudyPassSlider(@Query("start") String start, @Query("userid") int userid);

    @POST("post/update_video_rating")
    Call<CustomResponse> updateVideoRating(@Body JsonObject body);

    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int start);

    /**
     * start is an int and language a String. A null language drops only that parameter.
     */
    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairsByte(@Query("start") int start, @Query("language") String language);

    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGdCoursesByTeacher(@Query("teacher_id") String teacher_id);

    @GET("Test_maker/get_test_series")
    Call<CTSeriesResponseModel> getTestMakerSeries();

    /**
     * start is an int and always present, even when a null series id is dropped.
     */
    @GET("Test_maker/test_section")
    Call<CTSectionResponseModel> getTestMakerSections(@Query("test_series_id") String test_series_id,
                                                         @Query("start") int start);

    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> postOfflineTest(@FieldMap Map<String, String> options);

    @GET("get/canUserUpgradeCourse")
    Call<UpgradeResponse> canUpgradeCourse(@QueryMap Map<String, String> options);

    /**
     * Seven String query values. getDiscountCouponV2 adds upgrade_from to the same path.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(
            @Query("coupon_code") String couponCode,
            @Query("user_id") String user_id,
            @Query("item_type") String item_type,
            @Query("item_id") String item_id,
            @Query("pricing_plan_id") String pricing_plan_id,
            @Query("installment_no") String installment_no,
            @Query("is_cart_coupon") String isCartCoupon);

    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getTeachersV2(@Query("start") String start);

    /**
     * The caller supplies the address, and the teacher value goes in the query.
     */
    @GET
    Call<CourseResponseModel> getBharatStudyCourses(@Url String url, @Query("bharatstudy_teacher_id") String bharatStudy);

    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getNoteCategories();

    /**
     * Posts batched watch-time data as one JSON object. updateVideoWatchTime sends a single update
     * as form fields.
     */
    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> bulkUpdateVideoWatchTime(@Body JsonObject body);

    /**
     * Three String form fields are sent: view_id, engage_time and video_time.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> updateDoubtNutViews(@Field("view_id") String view_id,
                                                                      @Field("engage_time") String engage_time,
                                                                      @Field("video_time") String video_time);

    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String videoId);

    /**
     * Same video_id query as getLiveVideoQualities, sent to a caller-chosen address.
     */
    @GET
    Call<QualityResponseModel> getVideoQualitiesByUrl(@Url String url, @Query("video_id") String videoId);

    @GET
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingByUrl(@Url String url, @Query("start") String start, @Query("courseid") String Id);

    @GET("telegram/fetchTelegramLink")
    Call<TelegramShareResponse> getTelegramShareLink(@Query("item_id") String itemId, @Query("item_type") String itemType);

    @GET("get/blogcategories")
    Call<BlogCategoriesResponse> getBlogCategories();

    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getCategorizedBooks();

    /**
     * Posts userid and name as form fields and reads into UpdateNameResponse.
     */
    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> changeName(@Field("userid") String userid,
                                           @Field("name") String name);

    /**
     * Adds address_id to the four fields of addFreePurchase on the same path. A null address_id
     * makes the body identical to that method's.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> addFreePurchaseWithAddress(@Field("item_type") String itemType,
                                                       @Field("item_id") String itemId,
                                                       @Field("coupon_code") String couponCode,
                                                       @Field("pricing_plan_id") String pricingPlanId,
                                                       @Field("address_id") String addressId);

    /**
     * Three String form fields: useremail, newpassword and otp.
     */
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePasswordWithOtp(@Field("useremail") String useremail,
                                                      @Field("newpassword") String newpassword,
                                                      @Field("otp") String otp);

    /**
     * Nine form fields are sent. Compared with createRazorpayOrder, it omits refer_credits,
     * currency, the teacher-id field and the test-pass and upgrade fields.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> createOrderForStudyPass(@Field("userid") String userid,
                                                        @Field("itemid") int itemid,
                                                        @Field("itemtype") int itemtype,
                                                        @Field("coupon_code") String couponCode,
                                                        @Field("is_studymaterial_selected") String isStudyMaterialSelected,
                                                        @Field("is_book_selected") String isBookSelected,
                                                        @Field("upsell_items") String array,
                                                        @Field("installment_no") String installmentNo,
                                                        @Field("pricing_plan_id") String pricingPlanId);

    /**
     * Uses the authorize: false and Referer pattern. The List type requires a top-level JSON array
     * of solutions.
     */
    @GET
    @Headers("authorize: false")
    Call<List<TestQuestionSolutionModel>> getTestQuestionSolutions(@Url String url, @Header("Referer") String Referer);

    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRating(@Body JsonObject body);

    /**
     * getCourseSubCategoriesByExam sends the same exam query to a sibling path and reads the same
     * model.
     */
    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getSubCategoriesByExam(@Query("exam") String exam);

    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getCourseSubCategoriesByExam(@Query("exam") String exam);

    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getTestSeriesLive(@Query("start") int start);

    /**
     * The argument named tag is sent as the query parameter category.
     */
    @GET("get/notes_list")
    Call<MaterialResponse> getNotesList(@Query("start") int start, @Query("category") String tag);

    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesById();

    /**
     * Shares get/course_by_id with getCourseById, but takes a free-form map and reads
     * SliderCourseResponse.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getSliderCourseById(@QueryMap Map<String, String> options);

    @GET("get-top-gainers")
    Call<TopGainersResponseModel> getTopGainers();

    /**
     * media_id is appended to the caller's baseUrl. getHlsQualities sends the same key to a fixed
     * path with the same response model.
     */
    @GET
    Call<CustomResponse> getMediaByUrl(@Url String baseUrl, @Query("media_id") String media_id);

    /**
     * Four String form fields: item_type, item_id, broker_id and broker_type.
     */
    @FormUrlEncoded
    @POST("post/validate_broker_id_and_add_purchase")
    Call<CustomResponse> validateBrokerAndAddPurchase(@Field("item_type") String itemType,
                                                         @Field("item_id") String itemId,
                                                         @Field("broker_id") String brokerId,
                                                         @Field("broker_type") String brokerType);

    /**
     * purchaseId is a camelCase query name on the purchases prefix, unlike the snake_case names
     * used elsewhere.
     */
    @GET("purchases/generate-invoice-url")
    Call<PurchaseInvoiceResponse> generateInvoiceUrl(@Query("purchaseId") String purchaseId);

    /**
     * Mixes encodings: the options go into the URL query, while userid, quizid and answer go into
     * the form body, so a key present in both lands in two places.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> postQuizAttempt(@QueryMap Map<String, String> options,
                                                       @Field("userid") String userid,
                                                       @Field("quizid") String quizid,
                                                       @Field("answer") String answer);

    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getFreeTestSeries(@Query("start") int start);

    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getFreeClassMaterialTopics(@QueryMap Map<String, String> map);

    /**
     * marks is a double and is written with Double.toString. For example, 12.5 is sent as
     * marks=12.5, and a whole 40 is sent as marks=40.0.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRankV2(
            @Query("test_id") int test_id,
            @Query("user_id") String user_id,
            @Query("marks") double marks,
            @Query("test_series_id") String test_series_id);

    @GET("get/get_stock_companies")
    Call<StockTrackerResponseModel> getStockCompanies(@QueryMap Map<String, String> options);

    /**
     * Sends an option map to test_omr/check_test_attempts. checkTestSeriesAttempts takes explicit
     * parameters on the Test_Series prefix.
     */
    @GET("test_omr/check_test_attempts")
    Call<AttemptTestModel> checkTestAttempts(@QueryMap Map<String, String> options);

    /**
     * Object values are stringified, so mixed Integer and String values can share one map.
     */
    @GET
    Call<AttemptTestModel> checkTestAttemptsByUrl(@Url String url, @QueryMap HashMap<String, Object> options);

    /**
     * Posts a typed ItemAccessRequestModel body.
     */
    @POST("post/item_access_requests")
    Call<StatusResponseModel> postItemAccessRequest(@Body ItemAccessRequestModel body);

    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> options);

    /**
     * Sends the attempt as a JSON body while the options travel in the URL query.
     */
    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestAttempt(@Body UpdateTestAttemptRequestModel body,
                                                           @QueryMap Map<String, String> options);

    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getPurchasedLiveClassesByType(@QueryMap Map<String, String> options);

    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingList();

    /**
     * Posts doubt_id as the only form field.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> removeDoubt(@Field("doubt_id") String doubt_id);

    /**
     * The eight query values are all Strings, and upgrade_from is dropped when null. With a null
     * upgradeFrom, the request is identical to one from getDiscountCoupon.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCouponV2(@Query("coupon_code") String couponCode,
                                                       @Query("user_id") String user_id,
                                                       @Query("item_type") String item_type,
                                                       @Query("item_id") String item_id,
                                                       @Query("pricing_plan_id") String pricing_plan_id,
                                                       @Query("installment_no") String installment_no,
                                                       @Query("is_cart_coupon") String isCartCoupon,
                                                       @Query("upgrade_from") String upgradeFrom);

    /**
     * The photo is sent as a base64 String inside a form field. Form encoding percent-escapes the
     * base64 characters +, / and =, so the body grows beyond the base64 length.
     */
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> postHelp(@Field("email") String email,
                                        @Field("reason") String reason,
                                        @Field("phone") String phone,
                                        @Field("issue") String issue,
                                        @Field("username") String userName,
                                        @Field("photo") String base64Photo);

    /**
     * postLiveDoubt and postLiveDoubtTimerEnd both post caller-built JSON and read CustomResponse;
     * only the path separates them.
     */
    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveDoubt(@Body JsonObject body);

    /**
     * A null pincode sends the bare get/verify_pincode path.
     */
    @GET("get/verify_pincode")
    Call<CustomResponse> verifyPincode(
            @Query("pincode") String pincode);

    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> postLiveDoubtTimerEnd(@Body JsonObject body);

    /**
     * reportQuestionByUrl posts the same ReportQuestionRequestModel to a caller-chosen address.
     */
    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel reportQuestionRequestModel);

    @POST
    Call<StatusResponseModel> reportQuestionByUrl(@Url String url, @Body ReportQuestionRequestModel reportQuestionRequestModel);

    /**
     * Same fifteen-field layout as createRazorpayOrder, except that subscription_plan_id replaces
     * upgrade_from, posted to createSubscriptionForPayment.
     */
    @FormUrlEncoded
    @POST("post/createSubscriptionForPayment")
    Call<SubscriptionPaymentResponseModel> createSubscriptionPayment(@Field("userid") String userid,
                                                                        @Field("itemid") int itemid,
                                                                        @Field("itemtype") int itemtype,
                                                                        @Field("coupon_code") String couponCode,
                                                                        @Field("refer_credits") String referCreditsFlag,
                                                                        @Field("is_studymaterial_selected") String isStudyMaterialSelected,
                                                                        @Field("is_book_selected") String isBookSelected,
                                                                        @Field("upsell_items") String array,
                                                                        @Field("installment_no") String installmentNo,
                                                                        @Field("pricing_plan_id") String pricingPlanId,
                                                                        @Field("currency") String currency,
                                                                        @Field("bharatstudy_teacher_id") String bharatStudyId,
                                                                        @Field("is_testpass_selected") String isTestPassSelected,
                                                                        @Field("test_pass_mandatory") String testPassMandatory,
                                                                        @Field("subscription_plan_id") String subscriptionPlanId);

    @POST()
    Call<StatusResponseModel> reattemptTestByUrl(@Url String url, @Body ReattemptTestModel body);

    /**
     * The OMR attempt is posted as an untyped JsonObject, while endTestAttempt sends a typed
     * model.
     */
    @POST("test_omr/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endOmrTestAttempt(@Body JsonObject body);

    /**
     * Three String query values identify the item and video.
     */
    @GET("get/get_video_timestamps")
    Call<ChapterDataResponseModel> getVideoTimestamps(@Query("item_id") String itemId, @Query("item_type") String itemType, @Query("video_id") String videoId);

    /**
     * Posts an EligibilityCalculatorModel and reads the reply with the same SearchResponseModel as
     * searchCourses.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> getEligibleItems(@Body EligibilityCalculatorModel body);

    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getFeaturedCoursesV2();

    /**
     * The header is named referer in lowercase. HTTP header names are case-insensitive, so it is
     * the same header the Referer methods send.
     */
    @GET("Test_Series/getSavedQuestions")
    Call<GetSavedQuestionsRes> getSavedQuestions(
            @Header("referer") String domain,
            @Query("start") int start);

    /**
     * Sends the same lowercase referer header, plus a ToggleSaveQuestionReq body.
     */
    @POST("Test_Series/toggleSaveQuestion")
    Call<ToggleSaveQuestionRes> toggleSaveQuestion(
            @Header("referer") String domain,
            @Body ToggleSaveQuestionReq toggleSaveQuestionReq);

    /**
     * Uses the authorize: false and Referer pattern and reads the body into TestAnalysisModel.
     */
    @GET
    @Headers("authorize: false")
    Call<TestAnalysisModel> getTestAnalysisByUrl(@Url String url, @Header("Referer") String Referer);

    /**
     * userid and itemtype are boxed Integers and are omitted when null. The remaining six fields
     * are Strings.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> purchaseApiV5(@Field("userid") Integer user_id,
                                           @Field("itemid") String item_id,
                                           @Field("transactionid") String transaction_id,
                                           @Field("itemtype") Integer item_type,
                                           @Field("amount") String amount,
                                           @Field("is_studymaterial_selected") String is_studymaterial_selected,
                                           @Field("is_book_selected") String is_book_selected,
                                           @Field("pricing_plan_id") String pricingPlanId);

    /**
     * Same target and headers as the other authorize: false fetches, but the body must be a
     * top-level JSON array.
     */
    @GET
    @Headers("authorize: false")
    Call<JsonArray> getJsonArrayByUrl(@Url String url, @Header("Referer") String Referer);

    /**
     * The option map is the only input, sent as the query on the upcoming-classes path.
     */
    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingCourseClasses(@QueryMap Map<String, String> options);


    /**
     * Two String query values; each is dropped when null.
     */
    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getBookByCategory(@Query("category") String category, @Query("subcategory") String subcategory);

    @GET("get/faqs")
    Call<FAQResponseModel> getFaqs(@QueryMap Map<String, String> stringMap);

    /**
     * The leading slash makes this path absolute. Against a base URL with path a/b/, get/x
     * resolves to a/b/get/x, but this path resolves to /fss/generate-phone-book-presigned-url at
     * the host root.
     */
    @GET("/fss/generate-phone-book-presigned-url")
    Call<ContactS3GenerationResponse> getPhoneBookPresignedUrl();

    /**
     * Posts userid as the only form field on the auth prefix.
     */
    @FormUrlEncoded
    @POST("auth/getOneTimeToken")
    Call<CustomResponse> getOneTimeToken(@Field("userid") String user_id);

    /**
     * Shares get/courselist with four other methods, but sends no parameters and reads into
     * ModelAllCourseResponse.
     */
    @GET("get/courselist")
    Call<ModelAllCourseResponse> getAllCourses();

    /**
     * Sends the same five values as canViewVideo, but as form fields in a POST body instead of
     * query parameters.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> watchVideo(@Field("user_id") String user_id,
                                               @Field("course_id") String course_id,
                                               @Field("live_course_id") String live_course_id,
                                               @Field("ytFlag") String ytFlag,
                                               @Field("folder_wise_course") String folderWiseCourseFlag);


    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getBlogs(@Query("start") String start);

    /**
     * A null user_id sends the bare path.
     */
    @GET("get/get_user_liked_items")
    Call<UserLikedCourses> getUserLikedItems(@Query("user_id") String user_id);

    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeries(@Query("start") int start);

    @GET("get-share-details")
    Call<ShareDetailResponseModel> getShareDetails(@Query("ticker_id") String tickerId);

    @GET("get/appsettings")
    Call<TilesResponse> getAppSettings();

    /**
     * start is a primitive int, so 0 is sent explicitly.
     */
    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int start);

    /**
     * Sends the option map to the test_omr prefix. getTestAttemptWithUrls does the same on
     * Test_Series.
     */
    @GET("test_omr/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getOmrTestAttemptWithUrls(@QueryMap Map<String, String> options);

    /**
     * Uses the authorize: false and Referer pattern and reads the body into HighScorerModel.
     */
    @GET
    @Headers("authorize: false")
    Call<HighScorerModel> getHighScorersByUrl(@Url String url, @Header("Referer") String referer);

    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getPdfNotesCategories();

    /**
     * Three String query values; course_id is dropped when null.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(@Query("start") String start, @Query("user_id") String userId, @Query("course_id") String courseId);

    /**
     * Sixteen form fields are sent. purchase_id is an int and always present; the other fifteen
     * are Strings and are dropped when null.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> submitOrder(@Field("purchase_id") int purchaseId,
                                          @Field("user_id") String userId,
                                          @Field("product_id") String productId,
                                          @Field("email") String email,
                                          @Field("phone") String phone,
                                          @Field("city") String city,
                                          @Field("landmark") String landmark,
                                          @Field("state") String state,
                                          @Field("address") String address,
                                          @Field("pincode") String pincode,
                                          @Field("color") String color,
                                          @Field("size") String size,
                                          @Field("quantity") String quantity,
                                          @Field("phone_number_2") String phoneNumber2,
                                          @Field("care_of") String careOf,
                                          @Field("post_office") String postOffice);

    @GET("auth/getFirebaseLoginToken")
    Call<FirebaseTokenResponce> getFirebaseLoginToken();

    /**
     * Posts a typed LiveInteractiveGenerateTokenModel.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> generateBrowserStreamToken(@Body LiveInteractiveGenerateTokenModel body);

    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassesByExamAndType(@QueryMap Map<String, String> options);

    /**
     * Two String form fields: user_id and code.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> validateQrCode(@Field("user_id") String userId, @Field("code") String code);

    @POST("post/demo_leads")
    Call<CustomResponse> postDemoLeads(@Body JsonObject body);

    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getFreeClassMaterialBySubtopic(@QueryMap Map<String, String> options);

    /**
     * The option map becomes the query of Test_Series/get_test_analysis_url.
     */
    @GET("Test_Series/get_test_analysis_url")
    Call<TestAnalysisUrlModel> getTestAnalysisUrl(@QueryMap Map<String, String> options);

    @POST("test_omr/start_test")
    Call<CustomResponse> startOmrTest(@Body JsonObject body);

    /**
     * Three String query values; courseid is dropped when null.
     */
    @GET("get/classtimetable")
    Call<ModelTimeRemainingLiveClassResponse> getClassTimetable(@Query("start") String start, @Query("userid") String userId,
                                                                @Query("courseid") String courseId);

    /**
     * courseId and time are boxed Integers, so null leaves them out; userid is a String.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postClassTimetable(@Field("userid") String userId, @Field("courseid") Integer courseId,
                                                                     @Field("time") Integer time);

    /**
     * Each map entry becomes a form field, and a null key or value throws
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> userSignup(@FieldMap Map<String, String> fields);

    @GET
    Call<QuizSeriesCategoriesResponse> getQuizSeriesCategoriesByUrl(@Url String url);

    @GET("get-commodities")
    Call<CommoditiesResponseModel> getCommodities();

    /**
     * Both values are primitive ints and are always sent.
     */
    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(@Query("start") int start, @Query("user_id") int userId);

    @GET("get/courselist")
    Call<CourseResponseModel> getCourses();

    /**
     * Two String query values: userid and the teacher id.
     */
    @GET("get/bharatstudy_mycourse_by_teacherid")
    Call<CourseResponseModel> getStudyPassCoursesByTeacher(@Query("userid") String userId, @Query("bharatstudy_teacher_id") String teacherId);

    /**
     * The argument named mobile is sent under the same name, with type as a second form field.
     */
    @FormUrlEncoded
    @POST("post/resend_otp_with_call")
    Call<StatusResponseModel> resendOtpWithCall(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * start is an int; category is dropped when null.
     */
    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getPdfNotesList(@Query("start") int start, @Query("category") String category);

    @GET("get/getMobileAppConfigMetaData")
    Call<DynamicTilesModel> getMobileAppConfigMetaData(@Query("package_id") String packageId);

    @GET("get-all-shares")
    Call<SearchSharesResponseModel> searchShares(@Query("search") String search);

    /**
     * Eight String form fields with uppercase names are posted to generateChecksum.php. The names
     * must match the server's expected case exactly.
     */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> generateChecksum(@Field("MID") String mid,
                                    @Field("ORDER_ID") String orderId,
                                    @Field("CUST_ID") String customerId,
                                    @Field("CHANNEL_ID") String channelId,
                                    @Field("TXN_AMOUNT") String amount,
                                    @Field("WEBSITE") String website,
                                    @Field("CALLBACK_URL") String callbackUrl,
                                    @Field("INDUSTRY_TYPE_ID") String industryTypeId);

    @GET("get/test_subjective_by_id")
    Call<SelectedSubjectiveTest> getSubjectiveTestById(@Query("id") String id);

    @GET("get-sen-nifty-stocks")
    Call<SensexNiftyResponseModel> getSensexNiftyStocks();

    /**
     * Both values are primitive ints, including the category filter, so category=0 is sent rather
     * than omitted.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotifications(@Query("start") int start, @Query("category") int category);

    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialCategories();

    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getAllSubjectsFromLiveClass(@QueryMap Map<String, String> options);

    /**
     * Object map values are stringified with toString when the request is built.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesWithOptions(@Url String url, @QueryMap HashMap<String, Object> options);

    @GET
    Call<StudyPassContentResponse> getStudyPassContent(@Url String url);

    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrls(@QueryMap Map<String, String> options);

    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(@Query("start") int start, @Query("userid") String userId, @Query("uniqueexam") String uniqueExam);

    /**
     * Same option map as getTestAttemptWithUrls, sent to a caller-chosen address.
     */
    @GET
    Call<TestAttemptServerResponseModel> getTestAttemptByUrl(@Url String url, @QueryMap Map<String, String> options);

    @GET("get/appsettingsurlv2")
    Call<DynamicTilesModel> getAppSettingsV2();

    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getPaidCoursesByTeacherId(@Query("teacher_id") String teacherId);

    /**
     * Shares get/courselist with four other methods; endpoint is sent as an ordinary query
     * parameter.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getTeacherPaidCourses(@Query("endpoint") String endpoint);

    /**
     * All three values, including marks, are Strings, unlike getQuizRank, which sends int marks.
     */
    @GET("get/get_omr_test_rank")
    Call<OmrUserRankModel> getOmrTestRank(@Query("user_id") String userId, @Query("test_id") String testId, @Query("marks") String marks);

    /**
     * testId is a primitive int and always present.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkTestSeriesAttempts(@Query("test_id") int testId, @Query("user_id") String userId);

    @GET
    Call<QRCodePaymentStatusResponseModel> getQrCodePaymentStatus(@Url String url, @QueryMap Map<String, String> options);

    /**
     * Thirty-two String form fields are bound by position, so swapping two adjacent arguments
     * still compiles and silently sends values under the wrong names. Null arguments are omitted,
     * which lets address fields stay out when is_address_present says none is sent.
     */
    @FormUrlEncoded
    @POST("post/generatePaymentLink")
    Call<CustomResponse> generatePaymentLink(@Field("app_name") String appName,
                                             @Field("user_id") String userId,
                                             @Field("item_name") String itemName,
                                             @Field("item_id") String itemId,
                                             @Field("item_type") String itemType,
                                             @Field("submitted_phoneno") String submittedPhoneNo,
                                             @Field("amount") String amount,
                                             @Field("refer_credits") String referCredits,
                                             @Field("rzp_key") String razorpayKey,
                                             @Field("base_url") String baseUrl,
                                             @Field("coupon_code") String couponCode,
                                             @Field("is_studymaterial_selected") String isStudyMaterialSelected,
                                             @Field("is_book_selected") String isBookSelected,
                                             @Field("upsell_items") String upsellItems,
                                             @Field("installment_no") String installmentNo,
                                             @Field("pricing_plan_id") String pricingPlanId,
                                             @Field("bharatstudy_teacher_id") String bharatStudyId,
                                             @Field("is_address_present") String isAddressPresent,
                                             @Field("address") String address,
                                             @Field("city") String city,
                                             @Field("pincode") String pincode,
                                             @Field("state") String state,
                                             @Field("landmark") String landmark,
                                             @Field("quantity") String quantity,
                                             @Field("phone_number_2") String phoneNumber2,
                                             @Field("post_office") String postOffice,
                                             @Field("is_extended") String isExtended,
                                             @Field("extended_validity") String extendedValidity,
                                             @Field("extended_validity_price") String extendedValidityPrice,
                                             @Field("care_of") String careOf,
                                             @Field("phone") String phone,
                                             @Field("email") String email);

    /**
     * Posts a caller-built JSON object as the notification body.
     */
    @POST("post/sendAdminNotification")
    Call<CustomResponse> sendAdminNotification(@Body JsonObject body);

    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int quizId);

    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExams(@Query("start") String start);

    /**
     * start is a primitive int and always present.
     */
    @GET("get/productlist")
    Call<ProductResponse> getProductList(@Query("start") int start);

    @GET("Workshops/getWorkshopById")
    Call<WorkShopDetailsResponse> getWorkshopById(@Query("id") String id);

    @GET("get/linked_course_list")
    Call<CourseResponseModel> getLinkedCourseList(@Query("start") String start);

    @GET("get/get_top_omr_test_scorers")
    Call<TopScorersResponseModel> getTopOmrTestScorers(@Query("test_id") String testId);

    /**
     * The option map is the only input, sent as the query.
     */
    @GET("get/get_client_firebase_details")
    Call<FirebaseModelResponce> getClientFirebaseDetails(@QueryMap Map<String, String> options);

    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClasses(@QueryMap Map<String, String> options);

    /**
     * Same option-map shape as getLiveUpcomingCourseClasses, but reads into
     * LiveUpcomingRecordedResponse.
     */
    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedClasses(@QueryMap Map<String, String> options);

    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeClasses(@QueryMap Map<String, String> options);

    /**
     * start is an int and always present; userid is dropped when null.
     */
    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("start") int start, @Query("userid") String userId);

    /** The YouTube channels of the signed-in Google account (url: the channels list with part and mine set). */
    @GET
    Call<com.tornevo.core.model.ChannelDataResponse> getYoutubeChannels(@Url String url, @Header("Authorization") String authorization);
}
