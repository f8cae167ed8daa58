/*
 * Collects the details for one employer taken from the application object: the month and year of a
 * date, an optional phone number, and photos from the camera or the gallery. onCreateView sets the
 * date constants, binds the views and then restores any saved values. The month and year dialogs
 * check the chosen date against today and, through isChannel, show or hide the phone and photo
 * sections. Each photo is compressed, Base64-encoded and added to the files list behind
 * EmployerFileAdapter, which shows one empty placeholder row while there are no real photos.
 * Confirm checks the input, writes it into the employer item, registers the item with the
 * application and opens FragmentEmployers.
 */
package bcr.pensiones.views.fragments.fcl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.EmployerFileAdapter;
import bcr.pensiones.models.BCRPensionesEmployerFile;
import bcr.pensiones.models.BCRPensionesEmployerItem;
import bcr.pensiones.models.enums.TransactionProcess;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.FileProvider;
import bcr.pensiones.views.BCRPensionesActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FragmentDetailEmployer extends BaseFragment implements View.OnClickListener {
    /**
     * Used as the action bar title and as the title of every message dialog the fragment shows.
     */
    public String title = "Selección de Patronos";

    /**
     * Name of the latest image, set by createImageFile or the gallery result and read by
     * addEmployerFile. Being static, it is shared by every instance of the fragment.
     */
    private static String displayName;
    private BCRPensiones appController;
    public View rootView;
    public Bundle bundle;
    /**
     * Backs the adapter. With no real images it holds a single placeholder entry with empty name
     * and data, and uploadedFiles tells which of the two states applies.
     */
    private ArrayList<BCRPensionesEmployerFile> files = new ArrayList<>();
    public TextView buttonUploadPhoto, employerName, labelMonth, labelYear, labelPhotos, labelEmployerName;
    public Button btnConfirm;
    private String [] monthsList;
    /**
     * thisMonth is zero-based as Calendar.MONTH returns it (January is 0), so it lines up with
     * monthsList indices. Both are read once in initDates.
     */
    private int thisMonth,thisYear;
    public EditText phoneNumber;
    public EmployerFileAdapter adapter;
    public ListView filesListView;
    private BCRPensionesEmployerItem employerSelected;
    /**
     * requiredData is true while the phone and photo sections are shown and must be checked on
     * confirm. uploadedFiles is true when files holds real images instead of the placeholder.
     */
    public boolean requiredData, uploadedFiles;
    public LinearLayout contentPhone, contentPhotos,contentYear,contentMonth;
    private BCRPensionesActivity mActivity;


    /**
     * Request codes passed to startActivityForResult and compared in onActivityResult.
     */
    private int WRITE_EXTERNAL_STORAGE = 1;
    private int PICTURE_FROM_GALLERY = 2;
    private int PICTURE_FROM_CAMERA = 3;
    private int READ_EXTERNAL_STORAGE = 4;
    /**
     * path is "file:" followed by the absolute path of the camera output file, set in
     * createImageFile before the camera starts. onActivityResult parses it into fileUri.
     */
    public Uri fileUri;
    public String path;

    public FragmentDetailEmployer() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
        appController = (BCRPensiones) getActivity().getApplication();
        rootView = inflater.inflate(R.layout.fragment_detail_employer, container, false);
        BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);

        // Must be read before initViews, which writes the employer name, and before
        // loadPreviousData, which restores the saved values.
        employerSelected = appController.getEmployerDetail();

        initDates();
        initViews();
        loadPreviousData();

        return rootView;
    }

    /**
     * Binds the views and sends clicks on the month and year containers, the upload button and
     * confirm to this fragment's onClick.
     */
    private void initViews() {
        contentPhotos = rootView.findViewById(R.id.contentPhotos);
        contentPhone = rootView.findViewById(R.id.contentPhone);
        contentYear = rootView.findViewById(R.id.contentYear);
        contentMonth = rootView.findViewById(R.id.contentMonth);

        contentYear.setOnClickListener(this);
        contentMonth.setOnClickListener(this);
        phoneNumber = rootView.findViewById(R.id.phoneNumber);

        //Nombre del patrono
        employerName = rootView.findViewById(R.id.employerName);
        employerName.setText(employerSelected.getName());

        //Labels
        labelMonth = rootView.findViewById(R.id.labelMonth);
        labelYear = rootView.findViewById(R.id.labelYear);
        labelPhotos = rootView.findViewById(R.id.labelPhotos);
        labelEmployerName = rootView.findViewById(R.id.labelEmployerName);

        buttonUploadPhoto = rootView.findViewById(R.id.buttonUploadPhoto);
        buttonUploadPhoto.setOnClickListener(this);

        filesListView = rootView.findViewById(R.id.filesListView);
        filesListView.setDivider(null);
        // Tapping a row opens the image chooser only while the placeholder row is shown. Once real
        // files exist, new photos are added through buttonUploadPhoto instead.
        filesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!uploadedFiles)
                    selectImage();
            }
        });

        btnConfirm = rootView.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(this);
    }

    /**
     * Restores what was stored on the employer item. The phone text is set before the watcher is
     * attached, so the restored number is not formatted twice.
     */
    public void loadPreviousData(){
        //Se validan las imágenes
        if(employerSelected.isUploadedFiles()){

            uploadedFiles = true;
            // The fragment now works on the list the employer item returns, so later additions and
            // removals go to that list.
            files = employerSelected.getFiles();
            buttonUploadPhoto.setVisibility(View.VISIBLE);
            adapter = new EmployerFileAdapter(getActivity(), files, this);
            filesListView.setAdapter(adapter);

            BCRPensiones.setListViewHeight(filesListView,false);
        } else {
            // A placeholder with empty name and data gives the list one row to tap. updateListView
            // removes it when the first real image arrives.
            files.add(new BCRPensionesEmployerFile("", ""));
            adapter = new EmployerFileAdapter(getActivity(), files, this);
            filesListView.setAdapter(adapter);
        }

        //Datos del teléfono
        if(!employerSelected.getPhoneNumber().equals(""))
            phoneNumber.setText(appController.setPhoneFormat(employerSelected.getPhoneNumber()));

        //Se le asigna el listener
        setPhoneNumberChangedListener();

        //Datos de mes y año
        if(!employerSelected.getMonth().equals("")) {
            labelMonth.setText(employerSelected.getMonth());
        }
        if(!employerSelected.getYear().equals("")){
            labelYear.setText(employerSelected.getYear());
        }

        // The phone and photo sections start visible when earlier data exists, so confirm will
        // validate them.
        if(employerSelected.isUploadedFiles()||!employerSelected.getPhoneNumber().equals("")){


            requiredData=true;
            appController.fadeIn(contentPhotos);
            appController.fadeIn(contentPhone);
        }

        // Picks the instruction text by process type. CESSATION uses parameter Canales013, while
        // CONTRACT_SUSPENSION and WORK_REDUCTION use Canales055. Any other type keeps the labels
        // from the layout.
        if(BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType().equals(TransactionProcess.CESSATION)){

            String instructions =appController.getParametersFCL().getParameter("Canales013").trim();

            if(instructions==null || instructions.isEmpty())
                instructions="";

            labelPhotos.setText(instructions);

            labelEmployerName.setText( BCRPensiones.getInstance().getString(R.string.employer_instructions_cessation));

        } else if(BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType().equals(TransactionProcess.CONTRACT_SUSPENSION)
                || BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType().equals(TransactionProcess.WORK_REDUCTION)){

            String instructions =appController.getParametersFCL().getParameter("Canales055").trim();

            if(instructions==null || instructions.isEmpty())
                instructions="";

            labelPhotos.setText(instructions);


            labelEmployerName.setText( BCRPensiones.getInstance().getString(R.string.employer_instructions));


        }
    }

    public void initDates(){
        // Takes the current month and year once per view creation, and the date dialogs and
        // isValidDate compare against them.
        Calendar cal = Calendar.getInstance();
        thisMonth = cal.get(Calendar.MONTH);
        thisYear = cal.get(Calendar.YEAR );

        // Order matters: the index of each name equals its Calendar.MONTH value. The name itself
        // is stored in labelMonth and mapped back with indexOf.
        monthsList = new String []{"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto","Septiembre",
                "Octubre","Noviembre","Diciembre" };
    }

    //Inputfilter para números celulares
    private NumberKeyListener phoneNumberFilter = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            return new char[]{'0','1', '2', '3', '4', '5', '6', '7', '8', '9'};
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return source;
        }

        @Override
        public int getInputType() {
            // Requests a numeric keyboard for the phone field.
            return InputType.TYPE_CLASS_NUMBER;
        }
    };

    //Método para validar el ingreso del teléfono
    private void setPhoneNumberChangedListener(){
        // LengthFilter caps the text at nine characters, counting whatever characters
        // setPhoneFormat adds.
        phoneNumber.setFilters(new InputFilter[]{phoneNumberFilter, new InputFilter.LengthFilter(9)});
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length() > 0){
                    // The watcher is removed while the text is replaced, because setText would
                    // otherwise call onTextChanged again without end. It is added back afterwards.
                    phoneNumber.removeTextChangedListener(this);
                    phoneNumber.setText(appController.setPhoneFormat(s.toString()));
                    // setText resets the cursor, so it is moved back to the end of the formatted
                    // text.
                    phoneNumber.setSelection(phoneNumber.getText().toString().length());
                    phoneNumber.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    //Método para obtener el tamaño del Adapter
    public void setEmployerFileHeight(){
        // Measures row 0 with the list width as an upper bound and an unspecified height, then
        // stores the measured height on BCRPensiones. The adapter must have at least one row.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(filesListView.getWidth(), View.MeasureSpec.AT_MOST);
        View view = adapter.getView(0, null, filesListView);
        view.measure(widthMeasureSpec, 0);
        BCRPensiones.setEmployerFileHeight(view.getMeasuredHeight());
    }

    //Método que asigna el activity al fragment
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a BCRPensionesActivity.
        mActivity = (BCRPensionesActivity) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.contentYear :
               datepickerDialogYear();
                break;

            case R.id.contentMonth:
                datepickerDialogMonth();
                break;

            case R.id.buttonUploadPhoto :
                // Up to three images are allowed. The button is only visible once real files
                // exist, so the size counts real images and not the placeholder. At three, a
                // message with the contact email is shown instead.
                if(files.size() < 3) {
                    selectImage();
                } else {
                    String message = getString(R.string.max_uploaded_files, appController.getContact().getEmail());
                    appController.showMessage(getActivity(), title, message, null);
                }
                break;

            case R.id.btnConfirm:
                // The labels still hold their "Año" or "Mes" placeholder text until a value is
                // chosen.
                if(labelYear.getText().toString().equals("Año") || labelMonth.getText().toString().equals("Mes")){
                    appController.showMessage(getActivity(), title, getString(R.string.inset_valid_date), null);

                } else {
                    // With the sections shown, a photo or a phone is required. A non-empty phone
                    // shorter than nine characters, or one that isRepeatedCharacters flags, shows
                    // an error instead of saving.
                    if(requiredData){

                            //Validar que la información esté completa
                            if(uploadedFiles || !phoneNumber.getText().toString().equals("")) {

                                if(!phoneNumber.getText().toString().equals("")
                                        && phoneNumber.getText().toString().length() < 9 || appController.isRepeatedCharacters(phoneNumber.getText().toString())) {

                                    appController.showMessage(getActivity(), title, getString(R.string.insert_cell_phone_number), null);
                                } else {
                                    saveEmployerData();
                                }
                            } else {
                                appController.showMessage(getActivity(), title, getString(R.string.required_data), null);
                            }
                    } else {
                        // With the sections hidden, no phone or photo is needed, so the data is
                        // saved straight away.
                        saveEmployerData();
                    }
                }
                break;
        }
    }

    //Método para generar el Datepicker de mes
    private void datepickerDialogMonth(){
        // Not cancelable, so only the two buttons close the dialog.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setCancelable(false);

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_datepicker, null);

        builder.setView(view);

        TextView labelDialog = view.findViewById(R.id.labelDialog);
        final NumberPicker numberPicker = view.findViewById(R.id.numberPicker);

        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnAcept = view.findViewById(R.id.btnAcept);


        setDividerColor(numberPicker, Color.LTGRAY);

        //Datos
        numberPicker.setMinValue(0);
        // Values 0 to 11 are indices into monthsList, which also supplies the names displayed.
        numberPicker.setMaxValue(monthsList.length-1);
        numberPicker.setDisplayedValues(monthsList);
        numberPicker.setWrapSelectorWheel(false);

        String valueSelected = labelMonth.getText().toString();

        // Starts on the month already chosen, or on the current month when none is.
        if(!valueSelected.equals("Mes")){
            int index = Arrays.asList(monthsList).indexOf(valueSelected);
            numberPicker.setValue(index);

        } else {
            numberPicker.setValue(thisMonth);
        }

        labelDialog.setText(getString(R.string.select_date, "mes", employerSelected.getName()));

        final android.app.AlertDialog dialog = builder.create();

        btnAcept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The label is set first because isValidDate reads it. For example, if
                    // thisMonth is 2 (March) and labelYear equals thisYear, picking index 5 fails.
                    // Both labels are then reset and the sections cleared, and
                    // validateMonthSelected does nothing because the labels are placeholders
                    // again.
                    int indexSelected = numberPicker.getValue();
                    labelMonth.setText(monthsList[indexSelected]);
                    if(!isValidDate()){
                        clearRequiredData();
                        labelMonth.setText("Mes");
                        labelYear.setText("Año");
                        appController.showMessage(getActivity(), title, getString(R.string.inset_valid_date), null);
                    }
                    validateMonthSelected();
                    dialog.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.dismiss();
            }
        });


        dialog.show();
    }

    //Método para generar el Datepicker de año
    private void datepickerDialogYear(){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setCancelable(false);

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_datepicker, null);

        builder.setView(view);

        TextView labelDialog = view.findViewById(R.id.labelDialog);
        final NumberPicker numberPicker = view.findViewById(R.id.numberPicker);

        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnAcept = view.findViewById(R.id.btnAcept);


        setDividerColor(numberPicker, Color.LTGRAY);

        //Datos
        numberPicker.setMinValue(1990);
        numberPicker.setMaxValue(thisYear);
        numberPicker.setWrapSelectorWheel(false);

        String valueSelected = labelYear.getText().toString();

        if(!valueSelected.equals("Año")){

            // A label other than "Año" always holds a year this picker set, so it parses as an
            // int.
            numberPicker.setValue(Integer.parseInt(valueSelected));
        } else {
            numberPicker.setValue(thisYear);
        }

        labelDialog.setText(getString(R.string.select_date, "año", employerSelected.getName()));

        final android.app.AlertDialog dialog = builder.create();

        btnAcept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int dateSelected = numberPicker.getValue();
                    labelYear.setText(String.valueOf(dateSelected));

                    // A year change can make an already chosen month invalid. For example, picking
                    // the current year while labelMonth holds a later month fails.
                    if(!isValidDate()){
                        clearRequiredData();
                        labelMonth.setText("Mes");
                        labelYear.setText("Año");
                        appController.showMessage(getActivity(), title, getString(R.string.inset_valid_date), null);
                    }
                    validateMonthSelected();
                    dialog.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    //Método para modificar el color del selector de números
    private void setDividerColor(NumberPicker picker, int color) {

        // Uses reflection to reach NumberPicker's private mSelectionDivider field. If no field has
        // that name, the loop ends and the picker is left as it was.
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Returns true while either label is a placeholder. It returns false only when the chosen year
     * is the current one and the month index is past thisMonth.
     */
    private boolean isValidDate(){

        if(!labelYear.getText().toString().equals("Año") && !labelMonth.getText().toString().equals("Mes")){
            int monthIndex = Arrays.asList(monthsList).indexOf(labelMonth.getText().toString());
            int yearSelected = Integer.parseInt(labelYear.getText().toString());

            if(thisYear == yearSelected && monthIndex > thisMonth){
                return false;
            }
        }
        return true;
    }

    //Método para guardar los datos seleccionados
    private void saveEmployerData(){
        // The phone is stored as displayed, including any formatting setPhoneFormat added.
        employerSelected.setPhoneNumber(phoneNumber.getText().toString());
        employerSelected.setMonth(labelMonth.getText().toString());
        employerSelected.setYear(labelYear.getText().toString());
        employerSelected.setFiles(files);
        employerSelected.setUploadedFiles(uploadedFiles);
        employerSelected.setSelected(true);

        //Si no se encuentra se guarda
        if(!appController.searchEmployersSelected(employerSelected)){
            appController.addEmployersSelected(employerSelected);
        }

        toMainFragmentMenu(new FragmentEmployers());

    }

    //Métodos para solicitar permisos y la selección de la imágen
    private void cameraIntent(){
        // createImageFile sets path and displayName before the camera starts, and onActivityResult
        // relies on path when the photo returns. If creating the file throws IOException, the
        // camera is not started.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            //Permiso de lectura sobre la URI del archivo
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            //Crear archivo
            File photoFile = null;
            photoFile = createImageFile();

            Uri photoUri = null;
            // The content URI comes from the app's FileProvider helper with this authority and is
            // given to the camera app as EXTRA_OUTPUT.
            photoUri = FileProvider.getUriForFile(getActivity(), "opc.bcrpensiones.provider",photoFile);

            //Pasar la ruta del archivo a la aplicación de la cámara
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, PICTURE_FROM_CAMERA);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void galleryIntent(){
        // Asks for any image type, and the result comes back under PICTURE_FROM_GALLERY.
        Intent galleryIntent= new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, PICTURE_FROM_GALLERY);
    }

    private void selectImage(){
        // Each choice is matched by its text in onClick, so renaming an entry means changing the
        // matching comparison too.
        final CharSequence[] items = {"Acceder a la cámara", "Fotos del dispositivo",
                "Cancelar"};

        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setTitle("Seleccione una opción");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                try {
                    if (items[item].equals("Acceder a la cámara")) {
                        // The camera starts at once only when both camera and storage write
                        // permissions are granted. Otherwise they are requested with code 0, which
                        // onRequestPermissionsResult handles.
                        if (ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            cameraIntent();
                        } else {

                            requestPermissions(new String[]{
                                            android.Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    0);

                            if (ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                cameraIntent();
                            }
                        }
                    } else if (items[item].equals("Fotos del dispositivo")) {
                        galleryIntent();
                    } else if (items[item].equals("Cancelar")) {
                        dialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the one selectImage uses, and the camera is started for it whatever the grant
        // results are.
        if(requestCode == 0){
            cameraIntent();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        //Permisos
        if (requestCode == WRITE_EXTERNAL_STORAGE) {
            if (resultCode == Activity.RESULT_OK) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }

        if (requestCode == PICTURE_FROM_CAMERA) {

            if (resultCode == Activity.RESULT_OK) {
                Bitmap bitmap = null;

                // path has the form "file:/...", so getPath on the parsed URI gives the absolute
                // file path for decodeFile.
                fileUri = Uri.parse(path);
                bitmap = BitmapFactory.decodeFile(fileUri.getPath());

                // getBase64 returns null when encoding fails, for example if decodeFile gave a
                // null bitmap, and then nothing is added. The return skips the gallery check
                // below.
                if (getBase64(bitmap) != null)
                    addEmployerFile(getBase64(bitmap));
                return;
            }
        }

        if(requestCode == PICTURE_FROM_GALLERY){
            if (resultCode == Activity.RESULT_OK) {
                onSelectFromGalleryResult(data);
            }
        }
    }

    private void onSelectFromGalleryResult(Intent data){
        Bitmap bitmap = null;
        Cursor cursor = null;

        Uri rutaImagen = data.getData();
        File archivo = new File(rutaImagen.toString());

        //Archivo
        if (rutaImagen.toString().startsWith("content://")) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(
                        getActivity().getApplicationContext().getContentResolver(),
                        data.getData());

                cursor = getActivity().getContentResolver().query(rutaImagen, null, null, null, null);

                // displayName keeps its previous value if the query returns no row.
                if (cursor != null && cursor.moveToFirst()) {
                    displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed in finally, so it is released even when reading the bitmap
                // throws.
                if (cursor != null)
                    cursor.close();
            }

        } else if (rutaImagen.toString().startsWith("file://")) {
            // The File was built from the full URI string, and getName returns its last path
            // segment.
            displayName = archivo.getName();
            bitmap = BitmapFactory.decodeFile(rutaImagen.getPath());
        }

        if (getBase64(bitmap) != null)
            addEmployerFile(getBase64(bitmap));
    }

    private File createImageFile() throws IOException {
        //Crear un timestamp para crear un nombre de archivo
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // displayName holds the "JPEG_" prefix plus the timestamp. createTempFile inserts
        // generated characters between that prefix and ".jpg" in the real file name, so
        // displayName and the file name on disk differ.
        displayName = "JPEG_" + timeStamp;

        //Referencia a la ruta pública para las fotos
        File storageDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // Creates the DCIM/Camera directory when it is missing, before the temp file is made in
        // it.
        if(!storageDirectory.exists()){
            storageDirectory.mkdirs();
            storageDirectory.createNewFile();
        }
        File image = File.createTempFile(displayName, ".jpg", storageDirectory);
        displayName += ".jpg";

        // The "file:" prefix lets onActivityResult parse path as a URI.
        path = "file:" + image.getAbsolutePath();
        return image;
    }

    //Método para codificar en Base64 la imágen seleccionada
    public String getBase64(Bitmap bitmap){
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 10 out of 100 keeps the encoded string small. A null bitmap throws here and
            // the method returns null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream);
            // Base64.DEFAULT puts line breaks in the output.
            return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    //Método que agrega un objeto File al ArrayList
    public void addEmployerFile(String encode){
        // Uses whatever displayName was set last. For example, with files = [placeholder] and
        // uploadedFiles false, adding gives [placeholder, img], and updateListView then drops
        // index 0, leaving [img].
        files.add(new BCRPensionesEmployerFile(displayName,encode));
        adapter.notifyDataSetChanged();
        updateListView();
    }

    //Método para actualizar el listview
    public void updateListView(){
        // On the first real file the placeholder at index 0 is removed and the upload button
        // appears.
        if(!uploadedFiles){
            uploadedFiles = true;
            files.remove(0);
            buttonUploadPhoto.setVisibility(View.VISIBLE);
        }

        //Eliminar
        if(files.size() <= 0){
            uploadedFiles = false;
            files.add(new BCRPensionesEmployerFile("", ""));
            buttonUploadPhoto.setVisibility(View.GONE);
        } else {
            // The row height is measured only when real rows exist.
            setEmployerFileHeight();
        }

        adapter.notifyDataSetChanged();
        // Resizes the list to fit its rows once the data has changed.
        BCRPensiones.setListViewHeight(filesListView,true);
    }

    //Método que valida la selección de mes
    public void validateMonthSelected(){
        // Runs only when both month and year are chosen. Inside the allowed range of months the
        // sections are shown; outside it they are cleared.
        if(!labelYear.getText().toString().equals("Año") && !labelMonth.getText().toString().equals("Mes")){
            if(isChannel()) {

                requiredData = true ;
                appController.fadeIn(contentPhotos);
                appController.fadeIn(contentPhone);

            } else {
                clearRequiredData();
            }
        }
    }

    //Método que indica si la fecha seleccionada está dentro del límite de meses del parámetro del proceso
    public boolean isChannel(){
        int valoreqC=0;
        // Months elapsed from the chosen date to today. For example, a chosen 01 of the current
        // year with today in 04 gives 3.
        int valor = getDiffMonth(getSelectedDate(), getCurrentDate());

        if(BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType().equals(TransactionProcess.CONTRACT_SUSPENSION)
        || BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType().equals(TransactionProcess.WORK_REDUCTION)){


            // An empty Canales054 counts as 0, which means no limit, so every date qualifies.
            // Otherwise the elapsed months must be below it: 3 < 6 passes, while 6 does not.
            valoreqC = Integer.parseInt("".equals(appController.getParametersFCL().getParameter("Canales054")) ? "0" : appController.getParametersFCL().getParameter("Canales054"));


            if(valoreqC==0)
                return true;
            else if(valor<valoreqC)
                return true;
            else
                return false;



        }else {

            // Canales012 is parsed directly, so non-numeric text throws NumberFormatException,
            // which the calling dialog's catch prints.
            valoreqC = Integer.parseInt(appController.getParametersFCL().getParameter("Canales012"));

            if (getDiffMonth(getSelectedDate(), getCurrentDate()) < valoreqC)
                return true;
            else
                return false;
        }
    }

    //Método para obtener la cantidad de meses entre las dos fechas
    public int getDiffMonth(String startDate, String endDate){
        // Both strings are parsed as MM/yyyy. From "11/Y" to "02/Y+1" the Calendar months are 10
        // and 1, giving 1*12 + 1 - 10 = 3. A parse failure returns 0.
        try{
            Calendar startCalendar = new GregorianCalendar();
            Calendar endCalendar = new GregorianCalendar();
            startCalendar.setTime(new SimpleDateFormat("MM/yyyy").parse(startDate));
            endCalendar.setTime(new SimpleDateFormat("MM/yyyy").parse(endDate));
            int diffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
            return diffYear * 12 + endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH);
        } catch (ParseException e){
            return 0;
        }
    }

    //Método para obtener la fecha seleccionada MM/YYYY
    public String getSelectedDate(){
        return getSelectedMonth()+"/" + labelYear.getText().toString();
    }

    //Método auxiliar para obtener el mes seleccionado
    public String getSelectedMonth(){
        // indexOf is zero-based, hence the +1. "Marzo" gives 2 + 1 = 3, returned as "03", while a
        // "Mes" label gives -1 + 1 = 0, returned as "00".
        int index = Arrays.asList(monthsList).indexOf(labelMonth.getText().toString()) + 1;
        return index <=9 ? "0" + index : String.valueOf(index);
    }

    //Método que obtiene la fecha actual MM/YYYY
    public String getCurrentDate(){
        // Produces the same MM/yyyy form getDiffMonth parses.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
        return dateFormat.format(new Date());
    }

    //Método para limpiar los datos solicitados
    public void clearRequiredData(){
        // Empties the file list of real files (the placeholder alone stays for updateListView to
        // drop) and hides the phone and photo sections. updateListView then puts the placeholder
        // row back once the list is empty.
        if(uploadedFiles)
            files.clear();
        requiredData = false;
        // Clearing the text fires the phone watcher, but at length 0 it does not reformat.
        phoneNumber.setText("");
        appController.fadeOut(contentPhone);
        appController.fadeOut(contentPhotos);
        updateListView();
    }
}
